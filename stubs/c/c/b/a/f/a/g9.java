// Stand-in for the Google Mobile Ads SDK's adapter creator.
package c.c.b.a.f.a;

public class g9 {
}
