package app.effects.ui;

import android.app.Activity;

/**
 * Hides the share screen's ad container when no native ad loads.
 */
public class ShareAdListener extends MainAdListener {
    /**
     * Same behaviour as the home screen; the share layout must contain an ads_container view.
     */
    public ShareAdListener(Activity activity) {
        super(activity);
    }
}
