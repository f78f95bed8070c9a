/*
 * Accepts a Context at construction and discards it, keeping no state.
 */
package app.ui.context;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {}
}
