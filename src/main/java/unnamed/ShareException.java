/*
 * Unchecked exception whose getMessage returns the given message, with an error code set to 5000
 * that subclasses can reach.
 */
package unnamed;

public class ShareException extends RuntimeException {
    protected int errorCode;
    private String message;

    public ShareException(String msg) {
        super(msg);
        this.errorCode = 5000;
        this.message = "";
        this.message = msg;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
