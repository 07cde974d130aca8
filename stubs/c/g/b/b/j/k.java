// Stand-in for Play services' TaskExecutors: a is the main-thread executor.
package c.g.b.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k {
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
