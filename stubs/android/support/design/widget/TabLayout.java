// Stand-in for the design library's TabLayout: a row whose children in the layout are its tabs; a
// click selects a tab and tells the listeners.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    /**
     * Listeners get a bare position here, unlike the design library, whose listener takes a Tab
     * and has separate selected, unselected and reselected calls.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final List<OnTabSelectedListener> listeners = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(position);
                }
            });
        }
        getChildAt(0).setSelected(true);
    }

    /** addOnTabSelectedListener */
    public void a(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    void select(int position) {
        // Reselecting the current tab stops here and tells no listener, unlike the design library,
        // which calls onTabReselected.
        if (getChildAt(position).isSelected()) return;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
        for (OnTabSelectedListener listener : listeners) listener.onTabSelected(position);
    }

    /** TabLayoutOnPageChangeListener: selects the tab of the page the pager shows. */
    public static class g implements ViewPager.OnPageChangeListener {
        private final TabLayout tabs;

        public g(TabLayout tabs) {
            this.tabs = tabs;
        }

        @Override
        public void onPageSelected(int position) {
            tabs.select(position);
        }
    }

    /** ViewPagerOnTabSelectedListener: shows the page of the selected tab. */
    public static class i implements OnTabSelectedListener {
        private final ViewPager pager;

        public i(ViewPager pager) {
            this.pager = pager;
        }

        @Override
        public void onTabSelected(int position) {
            pager.setCurrentItem(position);
        }
    }
}
