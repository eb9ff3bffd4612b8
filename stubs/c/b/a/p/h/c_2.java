// Stand-in for Glide 4's SimpleTarget: b(resource, transition) = onResourceReady.
package c.b.a.p.h;

import c.b.a.p.i.b_2;

public abstract class c_2<R> {
    public final int width;
    public final int height;

    public c_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void b(Object resource, b_2 transition);
}
