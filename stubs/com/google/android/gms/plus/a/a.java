// Stand-in for Play services' +1 button creator interface, which b implements.
package com.google.android.gms.plus.a;

public interface a {
    com.google.android.gms.a.a a(com.google.android.gms.a.a context, int buttonSize, int colorScheme, String url, int activityId);
}
