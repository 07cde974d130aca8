// Stand-in for Play services' task executor check.
package c.g.b.b.j;

import java.util.concurrent.Executor;

public class g0 {
    public static Executor a(Executor executor) {
        return c.f.b.d.f_2.n(executor, "Executor must not be null");
    }
}
