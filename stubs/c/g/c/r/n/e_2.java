// Stand-in for the remote config's cache of one container, kept in memory: c_4 is its task.
package c.g.c.r.n;

import c.g.b.b.j.i;

public class e_2 {
    public i<f_2> c_4;

    /** The cached task; an empty cache gives a task holding null. */
    public synchronized i<f_2> b() {
        if (c_4 == null) c_4 = c.g.b.b.c.o.f_2.Y(null);
        return c_4;
    }

    /** The cached container, or null. */
    public f_2 c() {
        i<f_2> task = b();
        return task.k() ? task.j() : null;
    }

    /** Puts the container; the cached task changes only when updateInMemory is set. */
    public i<f_2> g(f_2 container, boolean updateInMemory) {
        i<f_2> task = c.g.b.b.c.o.f_2.Y(container);
        if (updateInMemory) {
            synchronized (this) {
                c_4 = task;
            }
        }
        return task;
    }
}
