// Stand-in for Cloud Firestore's DocumentSnapshot: a document's path and its data as read.
package c.d.e.x;

import java.util.Map;

public class g_2 {
    final String path;
    final Map<String, Object> data;

    public g_2(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    /** toObject */
    public <T> T e(Class<T> type) {
        return ObjectMapper.toObject(data, type);
    }

    /** getData */
    public Map<String, Object> d() {
        return data;
    }
}
