package com.dalveTo.pipeffecteditor;

import android.app.Application;

import app.effects.ui.AdManager;

/**
 * Hands the application context to the ad manager at launch.
 */
public class PipEffectApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process before any screen, so the interstitial starts loading at launch.
        AdManager.getInstance().init(this);
    }
}
