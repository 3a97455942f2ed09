// Stand-in for the ad SDK's internal ad data provider: a plain type.
package com.facebook.ads.internal.adapters.a;

public class d {
}
