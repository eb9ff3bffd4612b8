// Stand-in for Glide 4's RequestManager: i() = asBitmap().
package c.b.a;

import android.graphics.Bitmap;

public class h {
    public g<Bitmap> i() {
        return new g<>();
    }
}
