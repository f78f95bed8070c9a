/*
 * Provides a RefreshHeader that shows nothing: a full-width TextView with zero height, a reported
 * height of 0, and state methods that do nothing.
 */
package app.ui.refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BlankRefreshHeader implements  RefreshHeader{

    public TextView spacerView;

    public BlankRefreshHeader(Context context) {
        spacerView = new TextView(context);
        // Zero height and zero margins mean the view takes no space, so its red background never
        // shows, unlike PullRefreshHeader, which hides a 50dp view with a negative margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        params.setMargins(0, 0, 0, 0);
        spacerView.setLayoutParams(params);
        spacerView.setBackgroundColor(Color.RED);
    }

    @Override
    public void showIdle() {
    }

    @Override
    public void showPullPrompt(int offsetY) {
    }

    @Override
    public int getHeaderHeight() {
        return 0;
    }

    @Override
    public View getView() {
        return spacerView;
    }

    @Override
    public void showRefreshing() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void showCompleted() {
    }

    @Override
    public void showReleasePrompt() {
    }
}
