// Stand-in for Play services' Continuation.
package c.d.b.b.n;

public interface a_2<T, R> {
    R a(i_2<T> task) throws Exception;
}
