/*
 * Forwards a view click to a ClickCallback along with the fixed id given at construction, so one
 * callback can tell several click sources apart.
 */
package app.ui.location.generated.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int id;

    public ClickListener(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        callback.onAction(id, v);
    }

    public interface ClickCallback {
        void onAction(int source, View v);
    }
}
