// Stand-in for an outside SDK of which only init is called; it does nothing.
package com.virgo;

import android.content.Context;

public class VirgoX {
    public static void init(Context context) {
    }
}
