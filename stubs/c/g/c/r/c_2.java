// Stand-in for the remote config's settings writer: stores the minimum fetch interval in the
// fetch handler's metadata.
package c.g.c.r;

import java.util.concurrent.Callable;

public class c_2 implements Callable<Void> {
    public final d_2 remoteConfig;
    public final i settings;

    public c_2(d_2 remoteConfig, i settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.h.a.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
