// Stand-in for Hyphenate Kefu's ChatFragment: a title bar (title from the extra_title_name
// argument) over the notice a service with no agent on duty gives.
package com.hyphenate.helpdesk.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

public class ChatFragment extends Fragment {
    protected TextView titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TextView(getContext());
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextColor(Color.WHITE);
        titleBar.setBackgroundColor(Color.DKGRAY);
        titleBar.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        Bundle args = getArguments();
        titleBar.setText(args == null ? null : args.getString(IntentBuilder.EXTRA_TITLE_NAME));
        TextView noticeView = new TextView(getContext());
        noticeView.setGravity(Gravity.CENTER);
        noticeView.setTextColor(Color.BLACK);
        noticeView.setText("暂无客服在线，请稍后再试");
        root.addView(titleBar, new LinearLayout.LayoutParams(-1, -2));
        root.addView(noticeView, new LinearLayout.LayoutParams(-1, 0, 1f));
        return root;
    }
}
