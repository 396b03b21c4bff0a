// Stand-in for Cloud Firestore's Precondition; `c_4` is none.
package c.d.e.x.j0.r;

public class k {
    public static final k c_4 = new k();
}
