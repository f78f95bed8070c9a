/*
 * Contract for a refresh header: its view, its height and one method for each display state.
 */
package app.ui.refresh;

import android.view.View;

public interface RefreshHeader {

    View getView();

    void showPullPrompt(int offsetY);

    int getHeaderHeight();

    void showIdle();

    void showRefreshing();

    void reset();

    void showCompleted();

    void showReleasePrompt();

}
