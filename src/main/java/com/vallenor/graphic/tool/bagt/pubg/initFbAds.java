/*
 * Static helpers around the Audience Network SDK. loadBanner creates a banner and adds it to the
 * activity's banner_container only once it has loaded. loadNativeAd requests a native ad and, when
 * that same ad reports loaded, calls inflateAd. inflateAd inflates native_ad_layout into
 * native_ad_container, places an AdOptionsView in ad_choices_container, fills the text views from
 * the ad and registers the views for clicks and impressions. View ids and the layout id come from
 * ModUtils by name string, and the inflated layout is kept in the static field adView.
 */
package com.vallenor.graphic.tool.bagt.pubg;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class initFbAds {
    /**
     * Holds the most recently inflated native ad layout; each inflateAd call overwrites it, and
     * because it is static it is shared by all callers.
     */
    static LinearLayout adView;
    public static void loadBanner(Activity activity, AdView mAdView) {

        try {
            // BANNER_HEIGHT_50 fixes the banner height at 50dp, while its width follows the
            // container.
            AdView adView = new AdView(activity, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

            // Looked up before the ad loads and captured by the listener below, so it must exist
            // in the current layout or onAdLoaded fails when adding the view.
            LinearLayout adContainer = activity.findViewById(ModUtils.findViewId(activity,"banner_container"));

            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                    Log.d("xxx", error.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The AdView is added only after a successful load, so a failed request leaves
                    // the container empty.
                    adContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // Request an ad

            adView.loadAd();

        } catch (Exception e) {
            // Any exception while creating or requesting the banner is printed and swallowed, so
            // the activity carries on without a banner.
            e.printStackTrace();
        }
    }

    public static void loadNativeAd(Activity activity, NativeAd mFbAppNativeAds, NativeAdLayout mFbAppNativeAdsLayout){

        final NativeAd nativeAd = new NativeAd(activity,"YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("xxx", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("xxx", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // Only the ad created above is inflated; a callback carrying any other Ad
                    // object is ignored.
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // This call runs inside the try, so a failure while building the views, such
                    // as a missing id, is printed instead of propagating into the SDK callback.
                    inflateAd(activity,nativeAd,mFbAppNativeAdsLayout);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("xxx", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("xxx", "Native ad impression logged!");
            }
        });

        // loadAd returns at once, and the outcome arrives later through the listener set above.
        nativeAd.loadAd();

    }

    public static void inflateAd(Activity activity, NativeAd nativeAd, NativeAdLayout mFbAppNativeAdsLayout) {
        // Detaches the ad from any views registered earlier, so that registerViewForInteraction
        // below binds a fresh set when the same ad is inflated again.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = activity.findViewById(ModUtils.findViewId(activity,"native_ad_container"));
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(ModUtils.getIdLayout(activity,"native_ad_layout"), nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(ModUtils.findViewId(activity,"ad_choices_container"));
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Clearing first keeps a single AdOptionsView in the container when inflateAd runs more
        // than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(ModUtils.findViewId(activity,"native_ad_icon"));
        TextView nativeAdTitle = adView.findViewById(ModUtils.findViewId(activity,"native_ad_title"));
        MediaView nativeAdMedia = adView.findViewById(ModUtils.findViewId(activity,"native_ad_media"));
        TextView nativeAdSocialContext =adView.findViewById(ModUtils.findViewId(activity,"native_ad_social_context"));
        TextView nativeAdBody = adView.findViewById(ModUtils.findViewId(activity,"native_ad_body"));
        TextView sponsoredLabel = adView.findViewById(ModUtils.findViewId(activity,"native_ad_sponsored_label"));
        Button nativeAdCallToAction = adView.findViewById(ModUtils.findViewId(activity,"native_ad_call_to_action"));

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is set in either case.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
