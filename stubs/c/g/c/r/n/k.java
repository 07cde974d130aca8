// Stand-in for the remote config's fetch handler. Its server is a JSON file of string
// parameters on this machine, named by the system property remoteconfig.file; with no such file
// the fetch fails.
package c.g.c.r.n;

import android.content.Context;
import android.content.SharedPreferences;

import c.g.b.b.j.f0;
import c.g.b.b.j.i;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class k {
    public static final long j = TimeUnit.HOURS.toSeconds(12);
    public static final String SERVER_FILE_PROPERTY = "remoteconfig.file";
    public final Metadata h;
    public final e_2 f;
    public final Executor c_4;

    /** Fetches run on c_4, a background thread of their own. */
    public k(Context context, e_2 fetchedCache) {
        h = new Metadata(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
        f = fetchedCache;
        c_4 = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "remote-config-fetch");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Serves the cached fetch while it is younger than the interval; else asks the server and puts
     * its answer into the fetched cache.
     */
    public static i<f_2> b(k handler, long minimumFetchIntervalInSeconds, i<f_2> cachedTask) {
        f_2 cached = cachedTask.k() ? cachedTask.j() : null;
        if (cached != null && System.currentTimeMillis() - cached.c_4.getTime()
                < TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return cachedTask;
        }
        try {
            return handler.f.g(fetch(), true);
        } catch (Exception e) {
            f0<f_2> failed = new f0<>();
            failed.setException(e);
            return failed;
        }
    }

    static f_2 fetch() throws Exception {
        String path = System.getProperty(SERVER_FILE_PROPERTY);
        if (path == null) throw new IOException("No remote config server: " + SERVER_FILE_PROPERTY + " is not set");
        JSONObject parameters = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, parameters.getString(key));
        }
        return new f_2(values, new Date());
    }

    /** The fetch metadata, kept in SharedPreferences a. */
    public static class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
