// Stand-in for Glide 4's Glide: getRetriever(Context) gives the request manager retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    public static RequestManagerRetriever getRetriever(Context context) {
        // This gives a new retriever on each call. Glide returns one shared instance.
        return new RequestManagerRetriever();
    }
}
