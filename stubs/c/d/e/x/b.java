// Stand-in for Cloud Firestore's CollectionReference: a query over the documents directly inside
// the collection.
package c.d.e.x;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.UUID;

public class b extends w {

    public b(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /** document */
    public f_2 j(String id) {
        return new f_2(firestore, collectionPath + "/" + id);
    }

    /** document with a new random id */
    public f_2 i() {
        return j(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }
}
