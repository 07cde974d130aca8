// Stand-in for Play services' LifecycleCallback: told by its lifecycle fragment when the activity
// stops.
package c.g.b.b.c.k.g;

public abstract class LifecycleCallback {
    /** The activity stopped. */
    public void e() {
    }
}
