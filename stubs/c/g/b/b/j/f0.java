// Stand-in for Play services' Task implementation: completes once, then calls the listeners in
// its queue b, each on its own executor.
package c.g.b.b.j;

import c.g.b.b.c.k.g.LifecycleCallback;
import c.g.b.b.c.k.g.e_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completion and listener flushing follow the Play services task, but this stub has no cancelled
 * state, so a task only ever succeeds or fails.
 */
public class f0<T> extends i<T> {
    public final ListenerQueue<T> b = new ListenerQueue<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        synchronized (this) {
            if (complete) return;
            complete = true;
            result = value;
        }
        q();
    }

    public void setException(Exception error) {
        synchronized (this) {
            if (complete) return;
            complete = true;
            exception = error;
        }
        q();
    }

    /** Flushes the listener queue when the task is complete. */
    public void q() {
        synchronized (this) {
            if (!complete) return;
        }
        b.flush(this);
    }

    @Override
    public synchronized boolean k() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized T j() {
        // Unlike the Play services task, a failed task throws IllegalStateException wrapping the
        // failure instead of RuntimeExecutionException, and a task still incomplete returns null
        // instead of throwing.
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    private void then(d_2<T> listener) {
        b.b(listener);
        q();
    }

    private void copy(i<T> task) {
        f0<T> source = (f0<T>) task;
        if (source.getException() != null) setException(source.getException());
        else setResult(source.j());
    }

    @Override
    public <R> i<R> g(Executor executor, Continuation<T, i<R>> continuation) {
        f0<R> next = new f0<>();
        then(new u<>(executor, task -> {
            try {
                ((f0<R>) continuation.a(task)).then(next::copy);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    @Override
    public <R> i<R> l(SuccessContinuation<? super T, R> continuation) {
        f0<R> next = new f0<>();
        then(new u<>(k.a, task -> {
            try {
                ((f0<R>) continuation.a(task.j())).then(next::copy);
            } catch (Exception e) {
                next.setException(getException() != null ? getException() : e);
            }
        }));
        return next;
    }

    @Override
    public i<T> d(Executor executor, OnSuccessListener<? super T> listener) {
        then(new u<>(executor, task -> {
            if (task.k()) listener.a(task.j());
        }));
        return this;
    }

    public static class ListenerQueue<T> {
        private final ArrayDeque<d_2<T>> listeners = new ArrayDeque<>();

        public synchronized void b(d_2<T> listener) {
            listeners.add(listener);
        }

        void flush(i<T> task) {
            while (true) {
                d_2<T> listener;
                synchronized (this) {
                    listener = listeners.poll();
                }
                if (listener == null) return;
                listener.a(task);
            }
        }
    }

    /** Kept by an activity's lifecycle fragment; when the activity stops, cancels listeners in b. */
    public static class a_2 extends LifecycleCallback {
        public final List<WeakReference<u<?>>> b = new ArrayList<>();

        public a_2(e_2 fragment) {
            fragment.a("TaskOnStopCallback", this);
        }

        @Override
        public void e() {
            synchronized (b) {
                for (WeakReference<u<?>> reference : b) {
                    u<?> listener = reference.get();
                    if (listener != null) listener.cancel();
                }
                b.clear();
            }
        }
    }
}
