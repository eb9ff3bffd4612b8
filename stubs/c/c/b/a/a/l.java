// Stand-in for the Google Mobile Ads SDK's VideoOptions; a_2 is its Builder.
package c.c.b.a.a;

public class l {
    public static class a_2 {
    }

    public l(a_2 builder, Object unused) {
    }
}
