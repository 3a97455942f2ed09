// Stand-in for the ad SDK's internal carousel item: a plain type.
package com.facebook.ads.internal.view.d.a;

public class b {
}
