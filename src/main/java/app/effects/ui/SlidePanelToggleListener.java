/*
 * Toggles a LinearLayout panel on each click. A GONE panel slides in with move_top and becomes
 * VISIBLE; any other state slides out with move_bottom and becomes GONE.
 */
package app.effects.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.dalveTo.pipeffecteditor.R;
import com.dalveTo.pipeffecteditor.SelectedImageActivity;

/**
 * 滑动面板的显隐切换点击监听器，使用 move_top / move_bottom 两个动画效果。
 */
public class SlidePanelToggleListener implements View.OnClickListener {

    public final SelectedImageActivity activity;
    public final LinearLayout panel;

    public SlidePanelToggleListener(SelectedImageActivity activity, LinearLayout panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        int visibility = panel.getVisibility();

        // Only GONE counts as hidden, so an INVISIBLE panel is treated as shown and is collapsed.
        // Each branch starts its animation before changing visibility.
        if (visibility == View.GONE) {
            // 展开面板
            Animation animation = AnimationUtils.loadAnimation(
                    activity.getApplicationContext(), R.anim.move_top);
            panel.startAnimation(animation);
            panel.setVisibility(View.VISIBLE);
        } else {
            // 收起面板
            Animation animation = AnimationUtils.loadAnimation(
                    activity.getApplicationContext(), R.anim.move_bottom);
            panel.startAnimation(animation);
            panel.setVisibility(View.GONE);
        }
    }
}
