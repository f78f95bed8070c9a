package com.framework.self.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.framework.data.observe.MsgObserve;
import com.framework.self.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgItemBindingTest {
    @Test
    public void messageRowShowsObserveAndFollowsItsFields() {
        Application app = RuntimeEnvironment.getApplication();
        MsgItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.item_msg_view, null, false);
        assertTrue(binding instanceof MsgFragmentBinding);
        MsgObserve observe = new MsgObserve();
        observe.fromUserName.set("Ann");
        observe.message.set("Where are you?");
        binding.setObserve(observe);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", binding.timeView.getText().toString());
        assertEquals("Where are you?", binding.nameView.getText().toString());

        observe.message.set("On my way");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("On my way", binding.nameView.getText().toString());
    }
}
