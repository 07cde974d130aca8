// Stand-in for Play services' lifecycle fragment of a support FragmentActivity (a.l.a.c_2).
package c.g.b.b.c.k.g;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class d0 extends c0 {
    public static final Map<Activity, WeakReference<d0>> d = new WeakHashMap<>();
}
