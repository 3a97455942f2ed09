// Stand-in for the ad SDK's internal row-parameters builder: gives the context a row is built in.
package com.facebook.ads.internal.view.component.a.d;

import android.content.Context;

import com.facebook.ads.internal.o.c;
import com.facebook.ads.internal.s.a.w;

public class a_2 {
    private final Context context;

    public a_2(Context context, c config, com.facebook.ads.internal.view.a_2.a_3 clickListener, Object first,
            Object second, com.facebook.ads.internal.t.a_2 analytics, w logger) {
        this.context = context;
    }

    public Context a() {
        return context;
    }
}
