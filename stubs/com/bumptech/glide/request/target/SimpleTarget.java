// Stand-in for Glide 4's SimpleTarget: onResourceReady gets the loaded resource.
package com.bumptech.glide.request.target;

import com.bumptech.glide.request.transition.Transition;

public abstract class SimpleTarget<R> {
    public final int width;
    public final int height;

    public SimpleTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onResourceReady(R resource, Transition transition);
}
