package unnamed;

import org.json.JSONObject;

/**
 * Picks the server's envelope out of an HTTP error body.
 */
public class ErrorBodyParser {

    /**
     * Returns the body when it is a JSON object with a msg, else "" so the HTTP message stays.
     */
    public static String parse(String errorBody) {
        try {
            return new JSONObject(errorBody).has("msg") ? errorBody : "";
        } catch (Exception e) {
            return "";
        }
    }
}
