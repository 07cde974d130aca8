// Stand-in for a library null check (not served under this name).
package c.f.b.d;

public class f_2 {
    public static <T> T n(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
