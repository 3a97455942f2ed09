/*
 * Pager adapter behind MainActivity's ViewPager with two pages: graphics settings first, then the
 * FAQ.
 */
package com.vallenor.graphic.tool.bagt.pubg;

import android.support.v4.app.g;
import android.support.v4.app.l;
import android.support.v4.app.p;

public class MainPagerAdapter extends p{
    public MainPagerAdapter(l fm) {
        super(fm);
    }

    @Override
    public g a(int position) {
        switch (position) {
            case 0:
                return new GraphicsSettingsFragment();
            case 1:
                return new FaqFragment();
            default:
                // Positions outside 0..1 yield null; b() returns 2, so the pager only asks for
                // positions 0 and 1.
                return null;
        }
    }

    @Override
    public int b() {
        return 2;
    }
}
