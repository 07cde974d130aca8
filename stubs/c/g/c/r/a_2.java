// Stand-in for the remote config's listener after the activated values are put: the activated
// cache already holds them, and this stand-in keeps no experiments, so nothing is left to do.
package c.g.c.r;

import c.g.b.b.j.OnSuccessListener;
import c.g.c.r.n.f_2;

public class a_2 implements OnSuccessListener<f_2> {
    public final d_2 remoteConfig;

    public a_2(d_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void a(f_2 activated) {
    }
}
