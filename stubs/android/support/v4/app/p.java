// Stand-in for the support library's FragmentPagerAdapter (shrunk name p): places the fragment of a
// page into the pager through the framework's FragmentManager, creating each page's fragment once.
package android.support.v4.app;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.ViewGroup;

public abstract class p {
    private final l fragmentManager;

    public p(l fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** getItem */
    public abstract g a(int position);

    /** getCount */
    public abstract int b();

    /** Shows the fragment of this position in the container and hides the other pages. */
    public void showPage(ViewGroup container, int position) {
        FragmentTransaction transaction = fragmentManager.manager.beginTransaction();
        for (int i = 0; i < b(); i++) {
            String tag = "android:switcher:" + container.getId() + ":" + i;
            Fragment fragment = fragmentManager.manager.findFragmentByTag(tag);
            if (i != position) {
                // Other pages are hidden, not detached, so their views stay alive, unlike
                // FragmentPagerAdapter, which detaches pages it drops.
                if (fragment != null) transaction.hide(fragment);
            } else if (fragment == null) {
                transaction.add(container.getId(), a(i), tag);
            } else {
                transaction.show(fragment);
            }
        }
        transaction.commitNow();
    }
}
