// Stand-in for Play services' completion listener entry: calls its listener on its executor,
// unless it was cancelled first.
package c.g.b.b.j;

import java.util.concurrent.Executor;

public class u<T> implements d_2<T> {
    private final Executor executor;
    private d_2<T> listener;

    public u(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(i<T> task) {
        executor.execute(() -> {
            d_2<T> current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.a(task);
            }
        });
    }

    public void cancel() {
        synchronized (this) {
            listener = null;
        }
    }
}
