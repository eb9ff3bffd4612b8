// Stand-in for Glide 4's RequestManagerRetriever: get(Activity) gives a request manager.
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public RequestManager get(Activity activity) {
        return new RequestManager();
    }
}
