// Stand-in for Firebase Authentication's FirebaseAuthException: `d` is its error code.
package c.d.e.q;

public class p extends Exception {
    public final String d;

    public p(String errorCode, String message) {
        super(message);
        this.d = errorCode;
    }
}
