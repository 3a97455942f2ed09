// Stand-in for the ad SDK's internal event listener: a plain type.
package com.facebook.ads.internal.f;

public class b {
}
