package app.effects.ui;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows a loaded native ad's headline in the home screen's ad frame, in place of what it held.
 */
public class NativeAdRenderer implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout frameLayout;

    public NativeAdRenderer(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Only the headline is shown, as a plain TextView built on the activity's context.
        TextView headline = new TextView(activity);
        headline.setText(ad.getHeadline());
        // Clears the frame first, so a second loaded ad replaces the first instead of stacking
        // under it.
        frameLayout.removeAllViews();
        frameLayout.addView(headline);
    }
}
