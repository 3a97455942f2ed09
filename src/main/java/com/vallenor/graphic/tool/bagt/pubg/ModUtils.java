/*
 * Turns a resource name into its int id in the app's own package, as an id or as a layout;
 * getIdentifier gives 0 for an unknown name.
 */
package com.vallenor.graphic.tool.bagt.pubg;

import android.content.Context;

/**
 * Looks up the app's resources by name.
 */
public class ModUtils {
    public static int findViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getIdLayout(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
