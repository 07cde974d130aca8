// Stand-in for Play services' Task (not served under this name): see f0 for the work.
package c.g.b.b.j;

import java.util.concurrent.Executor;

public abstract class i<T> {
    /** True once the task has completed with a result. */
    public abstract boolean k();

    /** The result; throws when the task failed. */
    public abstract T j();

    /** Continues with the task that the continuation returns, run on the executor. */
    public abstract <R> i<R> g(Executor executor, Continuation<T, i<R>> continuation);

    /** On success, continues with the task that the continuation returns, on the main thread. */
    public abstract <R> i<R> l(SuccessContinuation<? super T, R> continuation);

    /** Calls the listener on the executor once the task has succeeded. */
    public abstract i<T> d(Executor executor, OnSuccessListener<? super T> listener);
}
