/*
 * Supplies the header view for a pull-to-refresh list. It inflates a 50dp row and hides it above
 * the content with a negative top margin. It then switches the prompt text, spinner and arrow as
 * the refresh container calls the state methods. The arrow flips by animated half turns in
 * rotateArrow, which starts each turn from the arrow's current angle.
 */
package ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DisplayUtil;

import com.framework.theme.R;

public class RefreshHeader implements app.ui.refresh.RefreshHeader {
    /**
     * Static, so all instances share one value, and each constructor overwrites it with 50dp in
     * pixels.
     */
    public static int headerHeight;
    public View rootView;
    public View progressBar;
    public View arrowView;
    public TextView promptText;
    public ObjectAnimator rotateAnimator;

    public RefreshHeader(Context context) {
        headerHeight = DisplayUtil.getInstance().dp2px(50.0F);

        // Inflated without a parent, so the layout params below are set by hand.
        rootView = LayoutInflater.from(context).inflate(R.layout.refresh_header, null);
        progressBar = rootView.findViewById(R.id.pb_loading);
        arrowView = rootView.findViewById(R.id.iv_arrow);
        progressBar.setVisibility(View.GONE);
        promptText = rootView.findViewById(R.id.tv_prompt);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                headerHeight);

        // Negative top margin keeps the header hidden above the content
        params.setMargins(0, -headerHeight, 0, 0);
        // Example: if 50dp is 100px, the top margin is -100px, equal to the height, so the header
        // starts fully out of view.
        rootView.setLayoutParams(params);
    }

    @Override
    public void showPullPrompt(int dy) {
        progressBar.setVisibility(View.GONE);
        promptText.setText("下拉刷新");
    }

    @Override
    public int getHeaderHeight() {
        return headerHeight;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void showRefreshing() {
        promptText.setText("刷新数据中...");
        progressBar.setVisibility(View.VISIBLE);
        // Turns the arrow back by a half turn, matching the turn made in showReleasePrompt, before
        // hiding it.
        rotateArrow(false);
        arrowView.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        promptText.setText("");
        arrowView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCompleted() {
        promptText.setText("刷新完成");
    }

    @Override
    public void showReleasePrompt() {
        promptText.setText("释放刷新");
        arrowView.setVisibility(View.VISIBLE);
        rotateArrow(true);
    }

    @Override
    public void showIdle() {
        promptText.setText("下拉刷新");
        rotateArrow(false);
    }

    public final void rotateArrow(boolean rotate) {
        // Ending a running animator jumps it to its final value, so getRotation below reads the
        // finished angle.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.end();
        }

        // Example: from 0, showReleasePrompt animates to 180, and showIdle then returns it to 0.
        rotateAnimator = ObjectAnimator.ofFloat(
                arrowView,
                "rotation",
                arrowView.getRotation(),
                arrowView.getRotation() + (rotate ? 180f : -180f)
        );
        rotateAnimator.start();
    }
}
