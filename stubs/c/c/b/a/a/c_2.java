// Stand-in for the Google Mobile Ads SDK's AdLoader: there is no ad network, so a(AdRequest) =
// loadAd reports no fill (error 3) to the loader's AdListener.
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.f.a.s22;

public class c_2 {
    private final s22 loader;

    public c_2(Context context, s22 loader) {
        this.loader = loader;
    }

    public void a(d_2 adRequest) {
        if (loader.adListener != null) {
            loader.adListener.listener.onAdFailedToLoad(3);
        }
    }
}
