// Stand-in for the Google Mobile Ads SDK's ad client.
package c.c.b.a.f.a;

public class b22 {
}
