/*
 * Extends the library chat fragment and tints its title bar with colorPrimary once the host
 * activity is created.
 */
package com.framework.self.chat;

import android.os.Bundle;

import com.framework.self.R;

public class ChatFragment extends com.hyphenate.helpdesk.easeui.ui.ChatFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated( savedInstanceState );
        //标题栏背景设为主题色
        titleBar.setBackgroundColor( getResources().getColor( R.color.colorPrimary) );
    }
}
