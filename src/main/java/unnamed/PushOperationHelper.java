/*
 * A single shared instance turns each JPush operation result into one log line. The four callbacks
 * differ only in their label and in the value they read from the message (tags, alias or mobile
 * number), and log() picks the level.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the push tag, alias and mobile-number operations that
 * PushMessageReceiver forwards, and logs whether each one succeeded.
 */
public class PushOperationHelper {
    private static final String TAG = "PushOperationHelper";
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final PushOperationHelper INSTANCE = new PushOperationHelper();

    public static PushOperationHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        log("tags " + message.getTags(), message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        log("check tags " + message.getTags(), message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        log("alias " + message.getAlias(), message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        log("mobile number " + message.getMobileNumber(), message);
    }

    private void log(String operation, JPushMessage message) {
        // An errorCode of 0 logs at info level; any other code logs at error level with the code
        // added, e.g. "sequence 3: alias x failed, errorCode 5". The sequence ties the line to the
        // call that started the operation.
        if (message.getErrorCode() == 0) {
            Log.i(TAG, "sequence " + message.getSequence() + ": " + operation + " succeeded");
        } else {
            Log.e(TAG, "sequence " + message.getSequence() + ": " + operation + " failed, errorCode " + message.getErrorCode());
        }
    }
}
