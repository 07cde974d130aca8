// Stand-in for the remote config's container: the values a and their fetch time c_4.
package c.g.c.r.n;

import java.util.Date;
import java.util.Map;

public class f_2 {
    public final Map<String, String> a;
    public final Date c_4;

    public f_2(Map<String, String> values, Date fetchTime) {
        this.a = values;
        this.c_4 = fetchTime;
    }
}
