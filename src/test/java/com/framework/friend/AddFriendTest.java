package com.framework.friend;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Apply to a registered user by mobile; a second apply is refused as a repeat. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest extends FriendServerTest {
    @Test
    public void applyByMobile() throws Exception {
        login("13800000002");
        login("13800000001");
        Host.tap(openApp(), "+ 添加好友");
        View add = screen(next());
        type(add, "请输入手机号", "1380000000");
        Host.tap(add, "添加好友");
        assertEquals("你输入手机有误！", toastText());
        ((TextView) Host.find(add, "1380000000")).setText("13800000002");
        Host.tap(add, "添加好友");
        assertEquals("添加成功，对方通过后既可成为好友", toast("添加成功，对方通过后既可成为好友"));
        Host.tap(add, "添加好友");
        assertEquals("重复添加！", toast("重复添加！"));
    }
}
