// Stand-in for Cloud Firestore's DocumentReference: `a` is the document's path (its key).
package c.d.e.x;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.LinkedHashMap;
import java.util.Map;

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
        if (b.h.failure == null) {
            b.h.put(a, ObjectMapper.toMap(value));
        }
        return b.h.result(null);
    }

    /** get: a snapshot whose data is null when the document doesn't exist. */
    public i_2<g_2> d() {
        Map<String, Object> data = b.h.get(a);
        return b.h.result(new g_2(a, data == null ? null : new LinkedHashMap<>(data)));
    }

    /** collection */
    public b a(String id) {
        return new b(b, a + "/" + id);
    }
}
