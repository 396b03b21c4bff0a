// Stand-in for Cloud Firestore's DocumentChange: `b` is the document.
package c.d.e.x;

public class c_2 {
    public final g_2 b;

    public c_2(g_2 document) {
        this.b = document;
    }
}
