// Stand-in for the ad SDK (no ad service is reached): a banner that serves a blank grey ad of its size and reports it loaded at once.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (size.height * density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Calls onAdLoaded inside loadAd, unlike the SDK, which reports only after loading over
        // the network.
        listener.onAdLoaded(this);
    }

    public void destroy() {
        listener = null;
    }
}
