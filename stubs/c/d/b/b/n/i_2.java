// Stand-in for Play services' Task: a result that completes once; listeners run on the executor
// they are given, at once if the task has already completed.
package c.d.b.b.n;

import java.util.concurrent.Executor;

public abstract class i_2<T> {
    /** isSuccessful */
    public abstract boolean o();

    /** getResult: throws when the task failed. */
    public abstract T k();

    /** getException */
    public abstract Exception j();

    /** addOnCompleteListener */
    public abstract i_2<T> b(Executor executor, d_2<T> listener);

    /** addOnFailureListener */
    public abstract i_2<T> d(Executor executor, e_2 listener);

    /** addOnSuccessListener */
    public abstract i_2<T> f(Executor executor, f_2<? super T> listener);

    /** continueWith */
    public abstract <R> i_2<R> g(Executor executor, a_2<T, R> continuation);
}
