package unnamed;

/**
 * Receives the text VoiceEngine recognized.
 */
public interface VoiceResultCallback {
    void onVoiceResult(String text);
}
