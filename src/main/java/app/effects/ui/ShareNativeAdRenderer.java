package app.effects.ui;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Shows a loaded native ad's headline in the share screen's ad frame.
 */
public class ShareNativeAdRenderer extends NativeAdRenderer {
    /**
     * Same rendering; the frame passed in decides where the headline appears.
     */
    public ShareNativeAdRenderer(Activity activity, FrameLayout frameLayout) {
        super(activity, frameLayout);
    }
}
