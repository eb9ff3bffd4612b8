// Stand-in for the Google Mobile Ads SDK's client holder: j.b is the ad client.
package c.c.b.a.f.a;

public class l22 {
    public static final l22 j = new l22();
    public final b22 b = new b22();
}
