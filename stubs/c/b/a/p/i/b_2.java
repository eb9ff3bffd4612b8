// Stand-in for Glide 4's Transition.
package c.b.a.p.i;

public interface b_2 {
}
