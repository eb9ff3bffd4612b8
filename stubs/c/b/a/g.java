// Stand-in for Glide 4's RequestBuilder: G = model (a File or a path), J = model is set,
// r(String) = load(path), q(target) = into(target). Decodes the model with BitmapFactory, sampled
// down while it stays at least the target's size; a model that doesn't decode calls nothing.
package c.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import c.b.a.p.h.c_2;

public class g<R> {
    public Object G;
    public boolean J;

    public g<R> r(String path) {
        G = path;
        J = true;
        return this;
    }

    public void q(c_2<R> target) {
        if (!J || G == null) {
            return;
        }
        String path = G.toString();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return;
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= target.width
                && options.outHeight / (sampleSize * 2) >= target.height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            target.b(bitmap, null);
        }
    }
}
