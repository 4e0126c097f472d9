// Stand-in for Play services' parcel helper: writes an interface's binder, or null.
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.Parcel;

public class aae {
    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
