// Stand-in for the ad SDK's internal carousel configuration: a plain type.
package com.facebook.ads.internal.o;

public class c {
}
