/*
 * Handles the reply to the device-login code request for a DeviceLoginDialog: a request error is
 * passed to onError; otherwise the user code and expiry are read from the JSON body into a new
 * RequestState and handed to onCodeReceived.
 */
package app.devicelogin;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceLoginCallback implements GraphRequest.Callback {
    public final DeviceLoginDialog dialogFragment;

    public DeviceLoginCallback(DeviceLoginDialog deviceLoginDialog) {
        this.dialogFragment = deviceLoginDialog;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse response) {
        FacebookRequestError error = response.error;
        DeviceLoginDialog dialogFragment = this.dialogFragment;
        // A failed request returns here, before any JSON parsing.
        if (error != null) {
            ScheduledThreadPoolExecutor executor = DeviceLoginDialog.backgroundExecutor;
            dialogFragment.onError(error);
            return;
        }
        JSONObject json = response.b;
        DeviceLoginDialog.RequestState requestState = new DeviceLoginDialog.RequestState();
        // If either key is missing or has the wrong type, the partly filled state is dropped and a
        // generic error with code 0 is reported instead.
        try {
            requestState.userCode = json.getString("user_code");
            requestState.expiresIn = json.getLong("expires_in");
        } catch (JSONException e) {
            FacebookRequestError parseError = new FacebookRequestError(0, "", "Malformed server response");
            ScheduledThreadPoolExecutor executor = DeviceLoginDialog.backgroundExecutor;
            dialogFragment.onError(parseError);
            return;
        }
        ScheduledThreadPoolExecutor executor = DeviceLoginDialog.backgroundExecutor;
        dialogFragment.onCodeReceived(requestState);
    }
}
