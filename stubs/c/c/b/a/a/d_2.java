// Stand-in for the Google Mobile Ads SDK's AdRequest; a_2 is its Builder, a() = build().
package c.c.b.a.a;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
