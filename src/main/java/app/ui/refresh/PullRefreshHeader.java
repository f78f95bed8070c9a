/*
 * Supplies a pull-to-refresh header: a 50dp view holding a prompt text, a rotating arrow and a
 * loading indicator, pushed above its parent's content by a negative top margin. Each state method
 * sets the prompt text and toggles the arrow and indicator, with release and idle turning the
 * arrow by half a turn.
 */
package app.ui.refresh;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framework.view.R;

import app.util.DisplayUtil;

public class PullRefreshHeader implements RefreshHeader {

    public View headerView;
    public View loadingView;
    public View arrowView;
    public TextView promptView;
    public ObjectAnimator arrowAnimator;

    /**
     * Static, so every instance shares it and each constructor overwrites it with the same 50dp
     * value.
     */
    public static int headerHeight;

    public PullRefreshHeader(Context context) {
        headerHeight = DisplayUtil.getInstance().dp2px(50f);
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, null);
        loadingView = headerView.findViewById(R.id.pb_loading);
        arrowView = headerView.findViewById(R.id.iv_arrow);
        loadingView.setVisibility(View.GONE);
        promptView = headerView.findViewById(R.id.tv_prompt);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerHeight);
        // A top margin of minus the height lifts the header fully above the parent's top edge, so
        // it starts out of view.
        params.setMargins(0, -headerHeight, 0, 0);
        headerView.setLayoutParams(params);
    }


    @Override
    public void showPullPrompt(int offsetY) {
        Log.i("GOOD_NESTED", "---pullPrompt-->");
        loadingView.setVisibility(View.GONE);
        promptView.setText("下拉刷新");
    }

    @Override
    public int getHeaderHeight() {
        return headerHeight;
    }

    @Override
    public View getView() {
        return headerView;
    }


    @Override
    public void showRefreshing() {
        Log.i("GOOD_NESTED", "---refreshPrompt-->");
        promptView.setText("刷新数据中...");
        loadingView.setVisibility(View.VISIBLE);
        // Turns the arrow back by half a turn before hiding it, so it is not left pointing the
        // release way when reset shows it again.
        rotateArrow(false);
        arrowView.setVisibility(View.GONE);
    }


    @Override
    public void reset() {
        Log.i("GOOD_NESTED", "---resetView-->");
        promptView.setText("");
        arrowView.setVisibility(View.VISIBLE);
    }


    @Override
    public void showCompleted() {
        Log.i("GOOD_NESTED", "---refreshCompelted-->");
        promptView.setText("刷新完成");
    }

    @Override
    public void showReleasePrompt() {
        Log.i("GOOD_NESTED", "---overPullPrompt-->");
        promptView.setText("释放刷新");
        arrowView.setVisibility(View.VISIBLE);
        rotateArrow(true);
    }

    @Override
    public void showIdle() {
        promptView.setText("下拉刷新");
        rotateArrow(false);
    }

    /**
     * true turns the arrow by +180 degrees and false by -180, starting from its current rotation;
     * a running animation is ended first so that its end angle becomes the new start.
     */
    public final void rotateArrow(boolean deg) {
        if (arrowAnimator != null && arrowAnimator.isRunning()) {
            arrowAnimator.end();
        }
        arrowAnimator = ObjectAnimator.ofFloat(arrowView, "rotation",
                arrowView.getRotation(), arrowView.getRotation() + (deg == true ? 180 : -180));
        arrowAnimator.start();
    }
}
