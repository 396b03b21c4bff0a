// Stand-in for Cloud Firestore's QuerySnapshot.
package c.d.e.x;

import java.util.ArrayList;
import java.util.List;

public class y {
    private final List<g_2> documents;

    public y(List<g_2> documents) {
        this.documents = documents;
    }

    public int size() {
        return documents.size();
    }

    /** getDocumentChanges: every document, as added. */
    public List<c_2> c() {
        // Every document on each call; Firestore gives only changes since the last snapshot.
        List<c_2> changes = new ArrayList<>();
        for (g_2 document : documents) {
            changes.add(new c_2(document));
        }
        return changes;
    }

    /** getDocuments */
    public List<g_2> d() {
        return documents;
    }
}
