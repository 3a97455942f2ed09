// Stand-in for the support library's LinearLayoutManager: holds how it lays out.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;
    private final boolean reverseLayout;
    private boolean autoMeasure;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void setAutoMeasureEnabled(boolean enabled) {
        autoMeasure = enabled;
    }
}
