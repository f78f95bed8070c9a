/*
 * Keeps one shared Toast with a custom view and reuses it for every message. initToast must run
 * first. showToast then resets the text view's text, drawables and margins and centers the toast
 * before showing it.
 */
package app.support;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.framework.view.R;

public class ToastUtils {
    public static Toast toast;

    public static void initToast(Context context) {
        // Later calls keep the first toast, so the context from the first non-null call is the one
        // used.
        if (toast != null) {
            return ;
        }
        if (context == null) {
            return ;
        }
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        toast.setView(view);
    }

    public static void showToast(String showText) {
        View view = toast.getView();
        TextView textView = (TextView) view.findViewById(R.id.toastview_text);
        textView.setText(showText);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        textView.setCompoundDrawablePadding(0);
        // This cast requires the text view's parent in toast_layout to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        textView.setLayoutParams(lp);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
