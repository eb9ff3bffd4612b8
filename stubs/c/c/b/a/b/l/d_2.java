// Stand-in for the Google Mobile Ads SDK's error log.
package c.c.b.a.b.l;

import android.util.Log;

public class d_2 {
    public static void k1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
