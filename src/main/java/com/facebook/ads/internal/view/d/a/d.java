/*
 * Adapter that turns a list of b items into item views. onCreateViewHolder delegates to
 * a(ViewGroup, int), which builds each item view through a component factory from the stored
 * config, click listener, analytics, logger, data provider, placement fields and view options,
 * then wraps it in a g holder. onBindViewHolder casts and delegates to a(g, int), which hands the
 * item at that position, together with the config, event listener, logger and placement id, to the
 * holder. Every holder receives the same SparseBooleanArray n, so whatever is recorded there is
 * shared across holders.
 */
package com.facebook.ads.internal.view.d.a;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import com.facebook.ads.internal.s.a.w;

import java.util.List;

public class d extends RecyclerView.Adapter<g> {
    private final com.facebook.ads.internal.o.c a;
    private final w d;
    @Nullable
    private final com.facebook.ads.internal.f.b b;
    private final com.facebook.ads.internal.t.a_2 c_3;
    private final com.facebook.ads.internal.adapters.a.d e;
    private final com.facebook.ads.internal.view.d.a.a_2 m;
    private List<b> l;
    private int h;
    private int g;
    private int k;
    private int j;
    private String i;
    @Nullable
    private com.facebook.ads.internal.view.a_2.a_3 f;
    /**
     * One instance per adapter, passed to every holder created in a(ViewGroup, int), so all
     * holders read and write the same map.
     */
    private final SparseBooleanArray n = new SparseBooleanArray();

    d(List<b> items, com.facebook.ads.internal.o.c config, com.facebook.ads.internal.f.b eventListener,
            com.facebook.ads.internal.t.a_2 analytics, w logger, com.facebook.ads.internal.view.a_2.a_3 clickListener,
            com.facebook.ads.internal.adapters.a.d adDataProvider, String placementId, int itemWidth, int itemSpacing,
            int itemHeight, int placementPosition, com.facebook.ads.internal.view.d.a.a_2 viewOptions) {
        this.a = config;
        this.b = eventListener;
        this.c_3 = analytics;
        this.d = logger;
        this.f = clickListener;
        this.l = items;
        this.h = itemWidth;
        this.e = adDataProvider;
        this.j = placementPosition;
        this.i = placementId;
        this.g = itemHeight;
        this.k = itemSpacing;
        this.m = viewOptions;
    }

    public g a(ViewGroup parent, int viewType) {
        com.facebook.ads.internal.view.component.a.a.b itemView = com.facebook.ads.internal.view.component.a.a.c.a(
            new com.facebook.ads.internal.view.component.a.d.a_2(parent.getContext(), this.a, this.f, null, null, this.c_3, this.d)
                .a(),
            this.j,
            this.e,
            this.i,
            this.m
        );
        // The item count is read from l when the holder is created and passed in as a plain int.
        return new g(itemView, this.n, this.c_3, this.h, this.g, this.k, this.l.size());
    }

    public void a(g holder, int position) {
        // position is used directly as an index into l, so it must lie in 0..getItemCount()-1.
        holder.a(this.l.get(position), this.a, this.b, this.d, this.i);
    }

    @Override
    public int getItemCount() {
        return this.l.size();
    }

    public interface a_2 {
        void a(int position);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns holders built by a(ViewGroup,
     * int), which are g instances.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        a((g) viewHolder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return a(viewGroup, i);
    }
}
