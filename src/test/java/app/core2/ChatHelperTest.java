package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.framework.self.R;
import com.framework.self.chat.ChatActivity;
import com.hyphenate.chat.ChatClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Customer-service chat: with the SDK set up by the app, ChatHelper logs in and opens ChatActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChatHelperTest {

    @Test
    public void loginOpensTheChatScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatHelper.loginAndOpenChat(host, "u1");
        shadowOf(Looper.getMainLooper()).idle();

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("YOUR_KEFU_IM_NUMBER", ChatClient.getInstance().chatManager().getBoundChat());
        assertTrue(chat.chatFragment.isAdded());
        ViewGroup page = (ViewGroup) chat.chatFragment.getView();
        assertEquals(app.getResources().getColor(R.color.colorPrimary),
                ((ColorDrawable) page.getChildAt(0).getBackground()).getColor());
    }
}
