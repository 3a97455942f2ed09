/*
 * Main screen. onCreate sets the layout, initialises VirgoX, asks initFbAds to load a banner,
 * requests external storage write access on Android 6.0+ when it is missing, and wires a two-page
 * ViewPager to a TabLayout. The permission flow loops through these methods:
 * requestStoragePermission asks the system, and onRequestPermissionsResult re-checks the grant. It
 * then either logs success, opens showPermissionDeniedDialog when a rationale should be shown, or
 * shows a toast. The dialog's ask-again button calls requestStoragePermission again, and its
 * dismiss button finishes the activity.
 */
package com.vallenor.graphic.tool.bagt.pubg;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.AdView;
import com.virgo.VirgoX;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends android.support.v7.app.c {
    private MainPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private AdView banner;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult never compares against
     * it, so every result is handled the same way.
     */
    private int permissionRequestCode = 3;

    @Override
    protected void onDestroy() {
        // The null check lets onDestroy proceed when no AdView has been stored in this field.
        if (banner != null) {
            banner.destroy();
        }
        super.onDestroy();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission() {
        String pn = getApplicationContext().getPackageName();
        // Requests that the activity finish when the running package name differs from the
        // expected value.
        if (!pn.equals("com.vallenor.graphic.tool.bagt.pubg")) finish();
        int writeStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> permissionsToRequest = new ArrayList<>();

        if (writeStorage != PackageManager.PERMISSION_GRANTED)
            permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // requestPermissions is only called when at least one permission is missing, so an already
        // granted state produces no system prompt.
        if (!permissionsToRequest.isEmpty()) {
            String[] permissions = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
            requestPermissions(permissions, permissionRequestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean hasStoragePermission() {
        return (
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        );
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void showPermissionDeniedDialog() {

        // Default message, used when storage is already granted at the time the dialog is built;
        // otherwise it is replaced by perm_storage.
        String permission = getString(R.string.perm_unknown);

        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Storage permission has not been granted.

            Log.e("GFX Tool", "Storage permission not granted!");
            permission = getString(R.string.perm_storage);
        }

        android.support.v7.app.b.a_2 builder = new android.support.v7.app.b.a_2(this)
                .a(getResources().getString(R.string.denied_title));

        builder.b(permission)
                .a(getResources().getString(R.string.ask_again), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        requestStoragePermission();
                    }
                }).b(getResources().getString(R.string.dismiss), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Dismissing closes the activity, so the screen does not continue while the
                // permission is denied.
                MainActivity.this.finish();
                Log.w("GFX Tool", "Required permissions were denied!");
            }
        }).c();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        VirgoX.init(this);

        // The banner is requested after setContentView because loadBanner looks up
        // banner_container in this activity's inflated layout.
        initFbAds.loadBanner(MainActivity.this, banner);

        //Android 6 permissions check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasStoragePermission())
            requestStoragePermission();


        // Create the adapter that will return a fragment for each
        // section of the activity.
        pagerAdapter = new MainPagerAdapter(f());

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabs = findViewById(R.id.tabs);
        viewPager.a(new TabLayout.g(tabs));
        tabs.a(new TabLayout.i(viewPager));
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The count comes from re-querying the permission, not from grantResults. With one
        // required permission, nGranted == 1 means everything is granted; for example, a denial
        // leaves 0 and leads to the rationale check.
        int nGranted = 0;

        if (hasStoragePermission()) nGranted++;

        if (nGranted == 1) Log.i("GFX Tool", "All required permissions were granted");
        else {
            // This is true after a plain denial and false once the user has chosen not to be asked
            // again, so the dialog only appears when asking again can still show a prompt;
            // otherwise only a toast is shown.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDeniedDialog();
            } else {
                Toast.makeText(this, getString(R.string.perm_toast), Toast.LENGTH_LONG).show();
            }
        }
    }
}
