// Stand-in for the Google Mobile Ads SDK's wrapper of NativeAdOptions.
package c.c.b.a.f.a;

import c.c.b.a.a.n.c_2;

public class u0 {
    public u0(c_2 options) {
    }
}
