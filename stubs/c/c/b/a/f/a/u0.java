// Stand-in for the Google Mobile Ads SDK's wrapper of NativeAdOptions.
package c.c.b.a.f.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class u0 {
    public u0(NativeAdOptions options) {
    }
}
