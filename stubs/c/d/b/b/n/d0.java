// Stand-in for Play services' Task implementation, completed through setResult or setException.
package c.d.b.b.n;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * This task cannot be cancelled, so it ends only with a result or an exception. setException does
 * not reject null; here a null exception completes the task as a success, while Play services
 * throws. getResult on a failed task wraps the cause in a plain RuntimeException, where Play
 * services throws RuntimeExecutionException.
 */
public final class d0<T> extends i_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public static <T> d0<T> forResult(T result) {
        d0<T> task = new d0<>();
        task.setResult(result);
        return task;
    }

    public void setResult(T result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(T result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : run) {
            listener.run();
        }
    }

    private void whenComplete(final Executor executor, final Runnable action) {
        Runnable dispatch = new Runnable() {
            @Override
            public void run() {
                executor.execute(action);
            }
        };
        synchronized (this) {
            if (!complete) {
                waiting.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override
    public synchronized boolean o() {
        return complete && exception == null;
    }

    @Override
    public synchronized T k() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception j() {
        return exception;
    }

    @Override
    public i_2<T> b(Executor executor, final d_2<T> listener) {
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                listener.a(d0.this);
            }
        });
        return this;
    }

    @Override
    public i_2<T> d(Executor executor, final e_2 listener) {
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    listener.e(exception);
                }
            }
        });
        return this;
    }

    @Override
    public i_2<T> f(Executor executor, final f_2<? super T> listener) {
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                if (exception == null) {
                    listener.b(result);
                }
            }
        });
        return this;
    }

    @Override
    public <R> i_2<R> g(Executor executor, final a_2<T, R> continuation) {
        final d0<R> next = new d0<>();
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                try {
                    next.setResult(continuation.a(d0.this));
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }
}
