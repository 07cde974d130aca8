// Stand-in for Play services' LifecycleFragment: holds named callbacks of one activity.
package c.g.b.b.c.k.g;

public interface e_2 {
    /** The callback registered under the name, or null. */
    <T extends LifecycleCallback> T b(String name, Class<T> type);

    void a(String name, LifecycleCallback callback);
}
