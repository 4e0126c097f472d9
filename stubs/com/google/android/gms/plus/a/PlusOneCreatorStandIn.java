// Stand-in for the Play services side of the +1 button: a Binder in this process that answers b's
// transaction 1 with a plain "+1" button keeping the url it was given. No remote service is reached.
package com.google.android.gms.plus.a;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Button;

public class PlusOneCreatorStandIn extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.plus.internal.IPlusOneButtonCreator";

    /** The creator as Play services hands it out: b over this stand-in's binder. */
    public static a creator() {
        return new b(new PlusOneCreatorStandIn());
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1)
            return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        com.google.android.gms.a.a.a_2 context =
                (com.google.android.gms.a.a.a_2) com.google.android.gms.a.a.a_2.a(data.readStrongBinder());
        // Size, colour scheme and activity id are read only to move past them in the parcel, and
        // are otherwise ignored; the Play services creator styles the button it returns by size
        // and colour scheme.
        data.readInt(); // button size
        data.readInt(); // colour scheme
        String url = data.readString();
        data.readInt(); // activity id
        Button button = new Button((Context) context.value);
        button.setText("+1");
        button.setTag(url);
        reply.writeNoException();
        reply.writeStrongBinder(new com.google.android.gms.a.a.a_2(button));
        return true;
    }
}
