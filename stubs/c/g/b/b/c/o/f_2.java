// Stand-in for Play services' Tasks and platform-version utilities (not served under this name).
package c.g.b.b.c.o;

import android.os.Build;

import c.g.b.b.j.f0;
import c.g.b.b.j.i;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class f_2 {
    /** A task already completed with the value. */
    public static <T> i<T> Y(T value) {
        f0<T> task = new f0<>();
        task.setResult(value);
        return task;
    }

    /** A task that runs the callable on the executor. */
    public static <T> i<T> i(Executor executor, Callable<T> callable) {
        f0<T> task = new f0<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** True on Android 8.0 (API 26) and later. */
    public static boolean k0() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
