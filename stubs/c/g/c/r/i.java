// Stand-in for FirebaseRemoteConfigSettings and its builder b_2 (c_4: minimum fetch interval in
// seconds).
package c.g.c.r;

import c.g.c.r.n.k;

public class i {
    public final long minimumFetchIntervalInSeconds;

    public i(b_2 builder, Object unused) {
        minimumFetchIntervalInSeconds = builder.c_4;
    }

    public static class b_2 {
        public long c_4 = k.j;
    }
}
