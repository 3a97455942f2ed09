/*
 * Checks MainActivity's start-up under Robolectric. It covers the settings page, the banner ad,
 * storage permission handling with its rationale dialog and toast, tab and pager syncing, the FAQ
 * button that opens PrivacyPoliceActivity, and the native ad. Every test builds its own activity
 * through start(). Permission results are fed by calling onRequestPermissionsResult directly with
 * request code 3. Whether a rationale should be shown is set on the shadow package manager
 * beforehand, so each test picks which branch the activity takes.
 */
package com.vallenor.graphic.tool.bagt.pubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Holds one denied result, matching the single permission passed with it.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED};

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so the work the activity posts while starting, such as page and ad
        // setup, has run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsSettingsPageAndBannerAndAsksForStorage() {
        MainActivity activity = start();
        // Without a prior grant, start-up must show the settings page, put exactly one AdView in
        // the banner container and request storage as the first permission of its last request.
        assertTrue(activity.findViewById(R.id.accept).isShown());
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void grantedStorageIsNotAskedForAndItsResultIsLogged() {
        // With the grant in place no request is made, and a granted result must be logged as the
        // first entry under "GFX Tool" and open no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity activity = start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        activity.onRequestPermissionsResult(3, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("All required permissions were granted", ShadowLog.getLogsForTag("GFX Tool").get(0).msg);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Makes the package manager say a rationale should be shown and then reports a denial, so the
     * activity must show a dialog with the perm_storage message, which the caller answers.
     */
    private AlertDialog deniedWithRationale(MainActivity activity) {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        activity.onRequestPermissionsResult(3, new String[]{STORAGE}, DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.perm_storage), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void deniedDialogAsksAgain() {
        // The grant lets start-up skip its own request, so after the later denial, the request
        // seen at the end can only come from the dialog's positive button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity activity = start();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        deniedWithRationale(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedDialogDismissFinishes() {
        MainActivity activity = start();
        // The negative button must finish the activity instead of asking again.
        deniedWithRationale(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedForGoodShowsToast() {
        // No rationale is set, and Robolectric's default answer is false, so the denial is treated
        // as final: a perm_toast toast must appear and no dialog.
        MainActivity activity = start();
        activity.onRequestPermissionsResult(3, new String[]{STORAGE}, DENIED);
        assertEquals(activity.getString(R.string.perm_toast), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Clicking the second tab must show the page holding buttonLuck, hide the settings page
        // and mark that tab selected.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.buttonLuck).isShown());
        assertFalse(activity.findViewById(R.id.accept).isShown());
        assertTrue(tabs.getChildAt(1).isSelected());

        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(0);
        // Moving the pager directly, with no tab click, must still move the tab selection back and
        // show the settings page, so both listener directions are covered.
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
        assertTrue(activity.findViewById(R.id.accept).isShown());
    }

    @Test
    public void faqButtonOpensPrivacyPolicyPage() throws Exception {
        MainActivity activity = start();
        ((TabLayout) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        activity.findViewById(R.id.buttonLuck).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPoliceActivity.class.getName(), intent.getComponent().getClassName());

        // The activity is built from the started intent itself; its WebView must load
        // privicepolice.html from the assets, and the final open throws if that asset is missing.
        PrivacyPoliceActivity policy = Robolectric.buildActivity(PrivacyPoliceActivity.class, intent).setup().get();
        WebView webView = policy.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privicepolice.html", shadowOf(webView).getLastLoadedUrl());
        policy.getAssets().open("privicepolice.html").close();
    }

    @Test
    public void nativeAdFillsItsContainer() {
        MainActivity activity = start();
        // loadNativeAd is called twice with null arguments: after the first call the native
        // container holds one child, and after the second the ad-choices container must hold
        // exactly one AdOptionsView.
        initFbAds.loadNativeAd(activity, null, null);
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        initFbAds.loadNativeAd(activity, null, null);
        ViewGroup choices = activity.findViewById(R.id.ad_choices_container);
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);

        // initFbAds.adView is read as a static field; the NativeAd used here has no call to
        // action, so its button is expected to be INVISIBLE.
        View ad = initFbAds.adView;
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
        TextView title = ad.findViewById(R.id.native_ad_title);
        // The click can only log "Native ad clicked!" under "xxx" if the title was among the views
        // registered for interaction.
        title.performClick();
        assertEquals("Native ad clicked!", ShadowLog.getLogsForTag("xxx").get(0).msg);
    }
}
