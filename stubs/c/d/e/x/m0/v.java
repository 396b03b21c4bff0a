// Stand-in for Cloud Firestore's Util: `c_4` turns a finished write into a Void result, passing
// its failure on.
package c.d.e.x.m0;

import c.d.b.b.n.a_2;
import c.d.b.b.n.i_2;

public class v {
    public static final a_2<Void, Void> c_4 = new a_2<Void, Void>() {
        @Override
        public Void a(i_2<Void> task) throws Exception {
            if (!task.o()) {
                throw task.j();
            }
            return null;
        }
    };
}
