package app.data.model;

/**
 * A failure as shown to a caller: the exception and its message.
 */
public class ErrorInfo {
    public final Exception exception;
    public final String message;

    private ErrorInfo(Exception exception) {
        this.exception = exception;
        this.message = exception.getMessage();
    }

    public static ErrorInfo fromException(Exception e) {
        return new ErrorInfo(e);
    }
}
