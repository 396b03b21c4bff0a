// Stand-in for Play services' OnFailureListener.
package c.d.b.b.n;

public interface e_2 {
    void e(Exception e);
}
