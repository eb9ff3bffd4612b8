// Stand-in for the Google Mobile Ads SDK's wrapper of an AdListener.
package c.c.b.a.f.a;

import com.google.android.gms.ads.AdListener;

public class p12 {
    public final AdListener listener;

    public p12(AdListener listener) {
        this.listener = listener;
    }
}
