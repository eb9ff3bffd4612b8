// Stand-in for Google Play services' Preconditions, whose null check the ads SDK's loader builder
// runs first.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
