// Stand-in for protobuf's ExtensionRegistryLite (not served under this name): a() is the empty
// registry.
package c.g.e;

public final class n {
    private static final n EMPTY = new n();

    public static n a() {
        return EMPTY;
    }
}
