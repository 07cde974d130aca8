// Stand-in for a material dialog base class (not served under this name): a platform Dialog.
package c.g.b.c.m;

import android.content.Context;

import android.app.Dialog;

public class b_2 extends Dialog {
    public b_2(Context context, int theme) {
        super(context, theme);
    }
}
