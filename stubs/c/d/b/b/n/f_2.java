// Stand-in for Play services' OnSuccessListener.
package c.d.b.b.n;

public interface f_2<T> {
    void b(T result);
}
