// Stand-in for Glide 4's RequestManager: asBitmap() starts a request for a bitmap.
package com.bumptech.glide;

import android.graphics.Bitmap;

public class RequestManager {
    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>();
    }
}
