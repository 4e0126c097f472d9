// Stand-in for Play services' object wrapper: a_2 is a Binder that carries one object of this
// process across a binder call, and a_2.a turns that binder back into the wrapper.
package com.google.android.gms.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {

    class a_2 extends Binder implements a {
        private static final String DESCRIPTOR = "com.google.android.gms.a.a";

        public final Object value;

        public a_2(Object value) {
            this.value = value;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static a a(IBinder binder) {
            return binder == null ? null : (a) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
