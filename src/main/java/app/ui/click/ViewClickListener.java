/*
 * Click listener that carries a fixed position, so one callback can serve many list items and
 * learn which item's view was clicked.
 */
package app.ui.click;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }

    public ViewClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
