// Stand-in for the ad SDK's internal carousel holder: binding puts the item on its row as the tag.
package com.facebook.ads.internal.view.d.a;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;

import com.facebook.ads.internal.o.c;
import com.facebook.ads.internal.s.a.w;

public class g extends RecyclerView.ViewHolder {
    public g(com.facebook.ads.internal.view.component.a.a.b row, SparseBooleanArray shown,
            com.facebook.ads.internal.t.a_2 analytics, int width, int height, int spacing, int count) {
        super(row);
    }

    public void a(b item, c config, com.facebook.ads.internal.f.b eventListener, w logger, String placementId) {
        itemView.setTag(item);
    }
}
