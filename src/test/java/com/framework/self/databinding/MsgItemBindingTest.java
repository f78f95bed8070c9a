package com.framework.self.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.framework.data.observe.MsgObserve;
import com.framework.self.R;
import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgItemBindingTest {
    @Test
    public void messageRowShowsObserveAndFollowsItsFields() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MsgItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.item_msg_view, null, false);
        assertTrue(binding instanceof MsgFragmentBinding);
        screen.setContentView(binding.getRoot());
        View shown = screen.getWindow().getDecorView();
        MsgObserve observe = new MsgObserve();
        observe.fromUserName.set("Ann");
        observe.message.set("Where are you?");
        binding.setObserve(observe);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Host.find(shown, "Ann"));
        assertNotNull(Host.find(shown, "Where are you?"));

        observe.message.set("On my way");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Host.find(shown, "On my way"));
        assertNull(Host.find(shown, "Where are you?"));
    }
}
