// Stand-in for the ad SDK's internal click listener: a plain type.
package com.facebook.ads.internal.view.a_2;

public class a_3 {
}
