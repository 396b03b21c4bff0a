// Stand-in for Cloud Firestore's FirebaseFirestore: one in-memory store of documents by path,
// held by the client `h`, that the query, reference and snapshot stand-ins in c.d.e.x read and
// write. The app's start seeds it from a JSON data file (see README).
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import c.d.b.b.n.d0;
import c.d.b.b.n.i_2;
import c.d.e.x.b;
import c.d.e.x.j0.r.b_2;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** The client that holds the documents and applies writes. */
    public final Client h = new Client();

    /** getInstance */
    public static FirebaseFirestore b() {
        return INSTANCE;
    }

    /** collection */
    public b a(String path) {
        return new b(this, path);
    }

    public static class Client {
        private final Map<String, Map<String, Object>> documents = Collections.synchronizedMap(new TreeMap<String, Map<String, Object>>());

        /** When set, reads and sets fail with it and change nothing, as when the server can't be reached. */
        public Exception failure;

        /** A completed task: the value, or the failure while one is set. */
        public <T> i_2<T> result(T value) {
            if (failure == null) {
                return d0.forResult(value);
            }
            d0<T> failed = new d0<>();
            failed.setException(failure);
            return failed;
        }

        /** Applies the delete mutations. */
        public i_2<Void> c(List<b_2> mutations) {
            for (b_2 mutation : mutations) {
                documents.remove(mutation.key);
            }
            return d0.forResult(null);
        }

        public void put(String path, Map<String, Object> data) {
            documents.put(path, new LinkedHashMap<>(data));
        }

        public Map<String, Object> get(String path) {
            return documents.get(path);
        }

        /** The documents directly inside a collection, by path. */
        public List<Map.Entry<String, Map<String, Object>>> inCollection(String collectionPath) {
            List<Map.Entry<String, Map<String, Object>>> found = new ArrayList<>();
            synchronized (documents) {
                for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                    String path = entry.getKey();
                    if (path.startsWith(collectionPath + "/") && path.indexOf('/', collectionPath.length() + 1) < 0) {
                        found.add(entry);
                    }
                }
            }
            return found;
        }

        public void clear() {
            documents.clear();
        }

        /** Adds the documents of a JSON object whose keys are document paths. */
        public void seed(String json) throws JSONException {
            JSONObject all = new JSONObject(json);
            JSONArray paths = all.names();
            for (int i = 0; paths != null && i < paths.length(); i++) {
                JSONObject fields = all.getJSONObject(paths.getString(i));
                Map<String, Object> data = new LinkedHashMap<>();
                JSONArray names = fields.names();
                for (int n = 0; names != null && n < names.length(); n++) {
                    Object value = fields.get(names.getString(n));
                    data.put(names.getString(n), value == JSONObject.NULL ? null : value);
                }
                put(paths.getString(i), data);
            }
        }
    }
}
