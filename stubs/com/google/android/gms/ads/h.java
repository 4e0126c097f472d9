// Stand-in for the Mobile Ads initialiser: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public static void a(Context context, String applicationId) {
    }
}
