// Stand-in for Cloud Firestore's DocumentReference: `a` is the document's path (its key).
package c.d.e.x;

import com.google.firebase.firestore.FirebaseFirestore;

import c.d.b.b.n.d0;
import c.d.b.b.n.i_2;

public class f_2 {
    public final String a;
    public final FirebaseFirestore b;

    public f_2(FirebaseFirestore firestore, String path) {
        this.b = firestore;
        this.a = path;
    }

    /** getId */
    public String b() {
        return a.substring(a.lastIndexOf('/') + 1);
    }

    /** set: replaces the document with the object's properties. */
    public i_2<Void> c(Object value) {
        b.h.put(a, ObjectMapper.toMap(value));
        return d0.forResult(null);
    }

    /** collection */
    public b a(String id) {
        return new b(b, a + "/" + id);
    }
}
