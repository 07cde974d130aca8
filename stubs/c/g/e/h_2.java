// Stand-in for protobuf's ByteString (not served under this name): b is the empty value.
package c.g.e;

public final class h_2 {
    public static final h_2 b = new h_2(new byte[0]);
    private final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
