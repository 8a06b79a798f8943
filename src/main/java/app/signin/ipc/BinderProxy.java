/*
 * Client-side wrapper that holds a remote IBinder and the interface descriptor string it was
 * created with; asBinder returns the wrapped binder unchanged.
 */
package app.signin.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
