// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder factory: b(Context, boolean) gives the
// loader builder.
package c.c.b.a.f.a;

import android.content.Context;

public class h22 {
    public h22(b22 client, Context context, String adUnitId, g9 adapterCreator) {
    }

    public s22 b(Context context, boolean unused) {
        return new s22();
    }
}
