// Stand-in for Play services' lifecycle fragment: an android.app.Fragment kept per activity in d,
// holding named callbacks that it tells when the activity stops.
package c.g.b.b.c.k.g;

import android.app.Activity;
import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class c0 extends Fragment implements e_2 {
    public static final Map<Activity, WeakReference<c0>> d = new WeakHashMap<>();
    private final Map<String, LifecycleCallback> callbacks = new LinkedHashMap<>();

    @Override
    public synchronized <T extends LifecycleCallback> T b(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }

    @Override
    public synchronized void a(String name, LifecycleCallback callback) {
        callbacks.put(name, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallback callback : callbacks.values()) {
            callback.e();
        }
    }
}
