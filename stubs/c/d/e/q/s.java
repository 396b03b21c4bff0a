// Stand-in for Firebase Authentication's FirebaseUser.
package c.d.e.q;

public class s {
    private final String uid;

    public s(String uid) {
        this.uid = uid;
    }

    /** getUid */
    public String R0() {
        return uid;
    }
}
