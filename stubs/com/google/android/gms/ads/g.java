// Stand-in for the interstitial ad: it counts as loaded once a request is made with a unit id, and
// showing it shows nothing and uses it up. No ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class g {
    private String adUnitId;
    private boolean loaded;

    public g(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 request) {
        loaded = adUnitId != null;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
    }
}
