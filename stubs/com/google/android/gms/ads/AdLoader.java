// Stand-in for the Google Mobile Ads SDK's AdLoader: there is no ad network, so loadAd reports no
// fill (error 3) to the loader's AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.a.f.a.s22;

public class AdLoader {
    private final s22 loader;

    public AdLoader(Context context, s22 loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest adRequest) {
        if (loader.adListener != null) {
            loader.adListener.listener.onAdFailedToLoad(3);
        }
    }
}
