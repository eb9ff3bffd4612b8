// Stand-in for Glide 4's RequestManagerRetriever: d(Activity) = get(Activity).
package c.b.a.m;

import android.app.Activity;

import c.b.a.h;

public class l {
    public h d(Activity activity) {
        return new h();
    }
}
