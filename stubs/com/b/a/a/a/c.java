// Stand-in for the in-app billing helper (shrunk name c): no billing service is reached, so it
// answers unpaid; a purchase never succeeds and it claims no activity result.
package com.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class c {
    /** The billing service's "billing unavailable" response code. */
    public static final int BILLING_UNAVAILABLE = 3;

    /** The billing helper's handler. */
    public interface b {
        /** onBillingError */
        void a(int responseCode, Throwable error);

        /** onProductPurchased */
        void a(String productId, h details);

        /** onPurchaseHistoryRestored */
        void j_();

        /** onBillingInitialized */
        void k_();
    }

    private b handler;

    public c(Context context, String licenceKey, b handler) {
        this.handler = handler;
    }

    /** purchase: tells the handler the purchase could not be made. */
    public boolean a(Activity activity, String productId) {
        handler.a(BILLING_UNAVAILABLE, null);
        return false;
    }

    /** handleActivityResult */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** release */
    public void c() {
        handler = null;
    }
}
