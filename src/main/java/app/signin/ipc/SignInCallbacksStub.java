/*
 * Receiving end of a sign-in callback binder interface. The constructor registers this object
 * under the interface descriptor, and onTransact reads each incoming call's Parcel arguments
 * according to its transaction code. Call 8 hands its SignInResponse to the SignInCoordinator's
 * handler; the other known codes are read and acknowledged.
 */
package app.signin.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import apiclient.SignInCoordinator;
import apiclient.SignInTask;

import connection.ConnectionOutcome;

import signin.AccountResult;
import signin.ResponseData;
import signin.SignInCallbacksBase;
import signin.SignInResponse;

public class SignInCallbacksStub extends Binder implements IInterface {
    public SignInCallbacksStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first. Codes at or below it must carry
        // this interface's descriptor, or enforceInterface throws SecurityException.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        // This cast requires the concrete object to extend SignInCallbacksBase, and code 8 also
        // requires it to be a SignInCoordinator; otherwise a ClassCastException is thrown.
        SignInCallbacksBase callbacks = (SignInCallbacksBase) this;

        // Only the sign-in response is forwarded; the other calls just consume their arguments.
        switch (code) {
            case 3: {
                ConnectionOutcome connectionOutcome = ParcelHelper.readParcelable(data, ConnectionOutcome.CREATOR);
                AccountResult accountResult = ParcelHelper.readParcelable(data, AccountResult.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                SignInResponse response = ParcelHelper.readParcelable(data, SignInResponse.CREATOR);
                SignInCoordinator coordinator = (SignInCoordinator) callbacks;
                SignInTask task = new SignInTask(coordinator, 0, response);
                // Posting moves handling of the response off the binder thread and onto the
                // coordinator's handler thread.
                coordinator.handler.post(task);
                break;
            }
            case 9: {
                ResponseData responseData = ParcelHelper.readParcelable(data, ResponseData.CREATOR);
                break;
            }
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        // Writes the no-exception header that the caller reads to learn the call succeeded.
        reply.writeNoException();
        return true;
    }
}
