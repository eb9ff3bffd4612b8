// Stand-in for the Google Mobile Ads SDK's AdLoader builder: A3 = forUnifiedNativeAd,
// x1 = withNativeAdOptions, C0 = withAdListener, C1() = build. Like the SDK's, each call may
// throw RemoteException.
package c.c.b.a.f.a;

import android.os.RemoteException;

public class s22 {
    public p12 adListener;

    /** No ad ever loads, so the native ad listener is never called. */
    public void A3(l3 nativeAdListener) throws RemoteException {
    }

    public void x1(u0 nativeAdOptions) throws RemoteException {
    }

    public void C0(p12 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public s22 C1() throws RemoteException {
        return this;
    }
}
