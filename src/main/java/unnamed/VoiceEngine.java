package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Speech recognition for the voice search popups: listens between startListening and
 * stopListening and then hands the recognized text to the callback on the main thread.
 * No recognizer engine is served here: the speech "heard" is the text given to setHeardText
 * (a test's stand-in for the microphone); when nothing was heard there is no result.
 */
public class VoiceEngine {
    private static String heardText;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VoiceResultCallback callback;
    private boolean listening;

    public VoiceEngine(Context context, VoiceResultCallback callback) {
        this.callback = callback;
    }

    /** Stand-in for the microphone: the speech the next listening hears. */
    public static void setHeardText(String text) {
        heardText = text;
    }

    public void setCallback(VoiceResultCallback callback) {
        this.callback = callback;
    }

    public void startListening() {
        listening = true;
    }

    public void stopListening() {
        if (!listening) {
            return;
        }
        listening = false;
        final String text = heardText;
        heardText = null;
        if (text != null && !text.isEmpty()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onVoiceResult(text);
                    }
                }
            });
        }
    }

    public void destroy() {
        listening = false;
        callback = null;
    }
}
