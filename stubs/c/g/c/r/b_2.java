// Stand-in for the remote config's fetch continuation: a fetch result becomes a Void task.
package c.g.c.r;

import c.g.b.b.c.o.f_2;
import c.g.b.b.j.SuccessContinuation;
import c.g.b.b.j.i;

public class b_2 implements SuccessContinuation<Object, Void> {
    public static final b_2 a = new b_2();

    @Override
    public i<Void> a(Object fetchResult) {
        return f_2.Y(null);
    }
}
