// Stand-in for Firebase's remote-config component: c() gives the one remote config.
package c.g.c.r;

import c.g.c.c_2;

public class l {
    public final c_2 app;
    private d_2 remoteConfig;

    public l(c_2 app) {
        this.app = app;
    }

    public synchronized d_2 c() {
        if (remoteConfig == null) remoteConfig = new d_2(app.context);
        return remoteConfig;
    }
}
