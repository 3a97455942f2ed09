// Stand-in for the ad SDK's internal carousel view options: a plain type.
package com.facebook.ads.internal.view.d.a;

public class a_2 {
}
