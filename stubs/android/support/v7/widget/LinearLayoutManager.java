// Stand-in for the support library's LinearLayoutManager: the carousel only builds and installs
// one, and nothing here lays rows out, so it keeps none of its settings.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Both arguments are dropped, unlike the library, which keeps them.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public void setAutoMeasureEnabled(boolean enabled) {
    }
}
