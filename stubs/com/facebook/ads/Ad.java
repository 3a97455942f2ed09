// Stand-in for the ad SDK (no ad service is reached): an ad the listeners are told about.
package com.facebook.ads;

public interface Ad {
}
