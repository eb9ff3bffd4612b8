// Stand-in for Glide 4's RequestBuilder: model is a File or a path, isModelSet tells that it is
// set. into(target) decodes the model with BitmapFactory, sampled down while it stays at least the
// target's size; a model that doesn't decode calls nothing.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.request.target.SimpleTarget;

public class RequestBuilder<R> {
    public Object model;
    public boolean isModelSet;

    public RequestBuilder<R> load(String path) {
        model = path;
        isModelSet = true;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void into(SimpleTarget<R> target) {
        if (!isModelSet || model == null) {
            return;
        }
        String path = model.toString();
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
            target.onResourceReady((R) bitmap, null);
        }
    }
}
