// Stand-in for the Google Mobile Ads SDK's AdSize, in dp: a(Context, widthDp) = the adaptive
// banner size, here the standard banner height at the given width.
package c.c.b.a.a;

import android.content.Context;

public class e {
    public final int width;
    public final int height = 50;

    private e(int width) {
        this.width = width;
    }

    public static e a(Context context, int widthDp) {
        return new e(widthDp);
    }
}
