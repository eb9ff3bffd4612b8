// Stand-in for the Google Mobile Ads SDK's wrapper of a native ad listener.
package c.c.b.a.f.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class l3 {
    public l3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
