// Stand-in for FirebaseApp (not served under this name): one instance per application, whose
// component lookup d gives the remote-config component.
package c.g.c;

import android.content.Context;

import c.g.c.r.l;

import com.bramerel.videomaker.slideshowmaker.AppIbracemel;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static c_2 instance;
    public final Context context;
    public final Components d = new Components();

    c_2(Context context) {
        this.context = context;
        d.components.put(l.class, new l(this));
    }

    /** The instance of the running application. */
    public static synchronized c_2 b() {
        if (instance == null || instance.context != AppIbracemel.instance) {
            instance = new c_2(AppIbracemel.instance);
        }
        return instance;
    }

    /** Checks that the app was initialized with a context. */
    public void a() {
        if (context == null) throw new IllegalStateException("FirebaseApp is not initialized");
    }

    public static class Components {
        final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
