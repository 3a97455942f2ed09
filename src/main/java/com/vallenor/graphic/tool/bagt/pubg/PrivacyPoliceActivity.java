/*
 * Activity that shows a privacy page bundled in the app's assets inside the WebView of
 * activity_privacy_police.
 */
package com.vallenor.graphic.tool.bagt.pubg;

import android.os.Bundle;
import android.webkit.WebView;

public class PrivacyPoliceActivity extends android.support.v7.app.c {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_police);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/privicepolice.html");
    }
}
