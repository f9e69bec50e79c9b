package unnamed;

/**
 * An archive that could not be unpacked: an entry pointing outside the target folder, or an error
 * code of the 7z extractor.
 */
public class ExtractException extends Exception {
    public ExtractException(String message) {
        super(message);
    }
}
