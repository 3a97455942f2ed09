// Stand-in for the support library's ViewPager: a frame that shows one page of its adapter at a
// time and tells its page-change listeners (no swiping).
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.p;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private p adapter;
    private int currentItem = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows page 0 of the adapter. */
    public void setAdapter(p adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    /** addOnPageChangeListener */
    public void a(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored here, unlike the support library, which clamps it to the
        // first or last page.
        if (item == currentItem || item < 0 || item >= adapter.b()) return;
        currentItem = item;
        adapter.showPage(this, item);
        for (OnPageChangeListener listener : listeners) listener.onPageSelected(item);
    }
}
