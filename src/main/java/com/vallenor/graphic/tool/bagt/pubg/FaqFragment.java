/*
 * Fragment that shows the fragment_faq layout and opens PrivacyPoliceActivity when its buttonLuck
 * button is clicked.
 */
package com.vallenor.graphic.tool.bagt.pubg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.g;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class FaqFragment extends g{
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the inflated view to container to the caller, while
        // container's layout params are still applied to the root view.
        return inflater.inflate(R.layout.fragment_faq, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        // The inflated layout must contain buttonLuck; if findViewById returns null, the
        // setOnClickListener call below throws a NullPointerException.
        Button privacyButton = view.findViewById(R.id.buttonLuck);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(l(),PrivacyPoliceActivity.class);
                a(intent);
            }
        });

    }
}
