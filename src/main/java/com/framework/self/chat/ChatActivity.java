/*
 * Hosts the help-desk chat. It reads the service IM number from the intent, adds a ChatFragment
 * with the same extras to the container, and binds the chat manager to that user.
 */
package com.framework.self.chat;

import android.content.Intent;
import android.os.Bundle;

import com.framework.self.R;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.ui.BaseChatActivity;

import androidx.fragment.app.FragmentTransaction;

public class ChatActivity extends BaseChatActivity {

    public ChatFragment chatFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.hd_activity_chat );
        //进入聊天页面需要的参数在intent的扩展中
        Intent intent = getIntent();
        // getExtras() must be non-null here; an intent without extras makes this line throw.
        toChatUsername = intent.getExtras().getString( "extra_service_im_number" );
        chatFragment = new ChatFragment();
        // 将intent的extra传入聊天页面
        chatFragment.setArguments( intent.getExtras() );
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add( R.id.container, chatFragment );
        ft.commit();
        ChatClient.getInstance().chatManager().bindChat( toChatUsername );
    }

}
