package app;

/**
 * A request whose outcome a ResultHandler receives; it only identifies the request.
 */
public class Request {
}
