// Stand-in for the ad SDK's internal carousel row factory.
package com.facebook.ads.internal.view.component.a.a;

import android.content.Context;

import com.facebook.ads.internal.adapters.a.d;

public class c {
    public static b a(Context context, int placementPosition, d adDataProvider, String placementId,
            com.facebook.ads.internal.view.d.a.a_2 viewOptions) {
        return new b(context);
    }
}
