/*
 * Callbacks for the start and end of a pull and for a refresh.
 */
package app.ui.pull;

public interface PullRefreshListener {

    void onPullStart();

    void onPullEnd();

    void onRefresh();
}
