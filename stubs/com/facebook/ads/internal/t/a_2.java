// Stand-in for the ad SDK's internal analytics: a plain type.
package com.facebook.ads.internal.t;

public class a_2 {
}
