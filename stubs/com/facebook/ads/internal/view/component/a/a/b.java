// Stand-in for the ad SDK's internal carousel row view.
package com.facebook.ads.internal.view.component.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class b extends FrameLayout {
    public b(Context context) {
        super(context);
    }
}
