/*
 * Client-side Binder proxy that packs the button arguments into a Parcel, sends them to the remote
 * creator interface named in the constructor, and turns the reply's strong binder back into an
 * object.
 */
package com.google.android.gms.plus.a;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.aac;
import com.google.android.gms.internal.aae;

// Binder proxy for the remote IPlusOneButtonCreator service.
public final class b extends aac implements a {
    b(IBinder remote) {
        super(remote, "com.google.android.gms.plus.internal.IPlusOneButtonCreator");
    }

    @Override
    public final com.google.android.gms.a.a a(com.google.android.gms.a.a context, int buttonSize, int colorScheme, String url, int activityId) {
        Parcel _data = j_();
        // The write order (context, size, color scheme, URL, activity ID) must match the remote
        // side's read order, or the values arrive in the wrong fields.
        aae.a(_data, context);
        _data.writeInt(buttonSize);
        _data.writeInt(colorScheme);
        _data.writeString(url);
        _data.writeInt(activityId);
        Parcel _reply = a(1, _data);
        com.google.android.gms.a.a _result = com.google.android.gms.a.a.a_2.a(_reply.readStrongBinder());
        // The binder is read from the reply before recycle, since a recycled Parcel can no longer
        // be read.
        _reply.recycle();
        return _result;
    }
}
