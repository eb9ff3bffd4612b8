// Stand-in for the Google Mobile Ads SDK's NativeAdOptions; a_2 is its Builder, e = the video
// options, a() = build().
package c.c.b.a.a.n;

import c.c.b.a.a.l;

public class c_2 {
    public static class a_2 {
        public l e;

        public c_2 a() {
            return new c_2();
        }
    }
}
