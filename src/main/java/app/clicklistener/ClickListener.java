/*
 * Binds one list position to a click handler: onClick passes the stored position and the clicked
 * View to the Callback, so one callback can serve many rows.
 */
package app.clicklistener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int position;
    public final ClickListener.Callback callback;

    public ClickListener(ClickListener.Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface Callback {
        void onItemClick(int position, View v);
    }
}
