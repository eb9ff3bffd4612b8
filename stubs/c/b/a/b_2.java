// Stand-in for Glide 4's Glide: c(Context) = getRetriever(Context).
package c.b.a;

import android.content.Context;

import c.b.a.m.l;

public class b_2 {
    public static l c(Context context) {
        return new l();
    }
}
