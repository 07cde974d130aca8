// Stand-in for FirebaseRemoteConfig: its executor b, the fetched cache c, the activated cache d
// and the fetch handler f; a(key) reads the activated value.
package c.g.c.r;

import android.content.Context;

import c.g.c.r.n.e_2;
import c.g.c.r.n.f_2;
import c.g.c.r.n.k;

import java.util.concurrent.Executor;

import static c.g.b.b.j.k.a;

public class d_2 {
    public final Executor b = a;
    public final e_2 c = new e_2();
    public final e_2 d = new e_2();
    public final k f;

    public d_2(Context context) {
        f = new k(context, c);
    }

    /** The activated value of the key, "" when there is none. */
    public String a(String key) {
        f_2 activated = d.c();
        String value = activated == null ? null : activated.a.get(key);
        return value == null ? "" : value;
    }
}
