// Stand-in for the support library's Fragment (shrunk name g), built on the framework's Fragment:
// its lifecycle calls reach the shrunk methods that the app's fragments override.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Forwards each framework Fragment callback it overrides to an overridable method with the same
 * parameters; resume and pause run them after super, destroy runs before it, and l, m and
 * a(Intent) call the framework directly.
 */
public class g extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        t();
    }

    @Override
    public final void onPause() {
        super.onPause();
        u();
    }

    @Override
    public final void onDestroy() {
        v();
        super.onDestroy();
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** onActivityResult */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** onResume */
    public void t() {
    }

    /** onPause */
    public void u() {
    }

    /** onDestroy */
    public void v() {
    }

    /** getActivity */
    public final Activity l() {
        return getActivity();
    }

    /** getResources */
    public final Resources m() {
        return getResources();
    }

    /** startActivity */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
