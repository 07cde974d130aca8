// Stand-in for protobuf's MessageLite (not served under this name): e() gives its parser.
package c.g.e;

public interface m0 {
    Parser e();

    interface Parser {
        /** Parses the bytes into a message, or throws x when they are not one. */
        m0 a(h_2 bytes, n registry) throws x;
    }
}
