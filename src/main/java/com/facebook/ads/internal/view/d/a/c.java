/*
 * A RecyclerView whose layout manager is fixed when it is built: getLayoutManager returns it typed
 * as LinearLayoutManager, and setLayoutManager is overridden to ignore any replacement.
 */
package com.facebook.ads.internal.view.d.a;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class c extends RecyclerView {
    public c(Context context) {
        super(context);
        // Orientation 0 is horizontal, and false means items are not laid out in reverse order.
        LinearLayoutManager manager = new LinearLayoutManager(context, 0, false);
        manager.setAutoMeasureEnabled(true);
        // Calls the superclass setter directly, because this class's own override discards every
        // manager passed to it.
        super.setLayoutManager(manager);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager)super.getLayoutManager();
    }

    // Ignored: the horizontal layout manager set in the constructor is kept.
    @Override
    public void setLayoutManager(LayoutManager layoutManager) {
    }
}
