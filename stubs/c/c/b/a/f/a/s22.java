// Stand-in for the Google Mobile Ads SDK's AdLoader builder: A3 = forUnifiedNativeAd,
// x1 = withNativeAdOptions, C0 = withAdListener, C1() = build.
package c.c.b.a.f.a;

public class s22 {
    public p12 adListener;

    /** No ad ever loads, so the native ad listener is never called. */
    public void A3(l3 nativeAdListener) {
    }

    public void x1(u0 nativeAdOptions) {
    }

    public void C0(p12 adListener) {
        this.adListener = adListener;
    }

    public s22 C1() {
        return this;
    }
}
