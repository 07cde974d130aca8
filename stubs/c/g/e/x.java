// Stand-in for protobuf's InvalidProtocolBufferException (not served under this name).
package c.g.e;

import java.io.IOException;

public class x extends IOException {
    public x(String message) {
        super(message);
    }
}
