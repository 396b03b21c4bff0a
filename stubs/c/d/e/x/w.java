// Stand-in for Cloud Firestore's Query over the in-memory store: equality filters, one order
// (documents without the field left out, ties by path), start after a snapshot, and a limit.
package c.d.e.x;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import c.d.b.b.n.i_2;

/**
 * Only the last orderBy is kept, where Firestore adds each call as a further order. A second
 * equality filter on one field replaces the first instead of also applying. limit accepts zero or
 * less, which Firestore rejects, and a negative limit here means none. A timestamp compared with a
 * number is compared by its milliseconds. Maps, arrays and references sort among strings by
 * toString, though Firestore ranks each of these types separately.
 */
public class w {
    public enum a_2 {ASCENDING, DESCENDING}

    final FirebaseFirestore firestore;
    final String collectionPath;
    private Map<String, Object> filters = new LinkedHashMap<>();
    private String orderField;
    private a_2 direction = a_2.ASCENDING;
    private g_2 startAfter;
    private long limit = -1;

    w(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
    }

    private w copy() {
        w query = new w(firestore, collectionPath);
        query.filters = new LinkedHashMap<>(filters);
        query.orderField = orderField;
        query.direction = direction;
        query.startAfter = startAfter;
        query.limit = limit;
        return query;
    }

    /** whereEqualTo */
    public w h(String field, Object value) {
        w query = copy();
        query.filters.put(field, value);
        return query;
    }

    /** orderBy */
    public w c(String field, a_2 direction) {
        w query = copy();
        query.orderField = field;
        query.direction = direction;
        return query;
    }

    /** limit */
    public w b(long limit) {
        w query = copy();
        query.limit = limit;
        return query;
    }

    /** startAfter */
    public w e(g_2 snapshot) {
        w query = copy();
        query.startAfter = snapshot;
        return query;
    }

    /** get */
    public i_2<y> a() {
        List<g_2> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.h.inCollection(collectionPath)) {
            if (matches(document.getValue())) {
                matches.add(new g_2(document.getKey(), new LinkedHashMap<>(document.getValue())));
            }
        }
        Comparator<g_2> order = new Comparator<g_2>() {
            @Override
            public int compare(g_2 left, g_2 right) {
                int byField = orderField == null ? 0 : compareValues(left.data.get(orderField), right.data.get(orderField));
                int result = byField != 0 ? byField : left.path.compareTo(right.path);
                return direction == a_2.DESCENDING ? -result : result;
            }
        };
        Collections.sort(matches, order);
        List<g_2> page = new ArrayList<>();
        for (g_2 document : matches) {
            if (startAfter != null && order.compare(document, startAfter) <= 0) {
                continue;
            }
            if (limit >= 0 && page.size() >= limit) {
                break;
            }
            page.add(document);
        }
        return firestore.h.result(new y(page));
    }

    private boolean matches(Map<String, Object> data) {
        for (Map.Entry<String, Object> filter : filters.entrySet()) {
            if (!data.containsKey(filter.getKey())
                    || compareValues(data.get(filter.getKey()), filter.getValue()) != 0) {
                return false;
            }
        }
        return orderField == null || data.get(orderField) != null;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Date) return 3;
        return 4;
    }

    /** Firestore's order of values: null, booleans, numbers, timestamps, then strings. */
    static int compareValues(Object left, Object right) {
        if (left instanceof Date && right instanceof Number) {
            left = ((Date) left).getTime();
        } else if (right instanceof Date && left instanceof Number) {
            right = ((Date) right).getTime();
        }
        int byRank = Integer.compare(rank(left), rank(right));
        if (byRank != 0 || left == null) {
            return byRank;
        }
        if (left instanceof Boolean) return Boolean.compare((Boolean) left, (Boolean) right);
        if (left instanceof Number) return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        if (left instanceof Date) return ((Date) left).compareTo((Date) right);
        return left.toString().compareTo(right.toString());
    }
}
