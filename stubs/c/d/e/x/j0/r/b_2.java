// Stand-in for Cloud Firestore's DeleteMutation: deletes the document at `key`.
package c.d.e.x.j0.r;

public class b_2 {
    public final String key;

    public b_2(String key, k precondition) {
        this.key = key;
    }
}
