// Stand-in for the ad SDK's internal logger: a plain type.
package com.facebook.ads.internal.s.a;

public class w {
}
