package com.framework.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.framework.friend.remind.modify.ModifyActivity;
import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The typed text goes into the view model (two-way) and comes back as the result. */
@RunWith(RobolectricTestRunner.class)
public class ModifyTextTest {
    @Test
    public void savesTypedText() {
        ModifyActivity activity = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getWindow().getDecorView();
        ((TextView) Host.find(page, "请输入提醒内容")).setText("记得带伞");
        Host.tap(page, "保存");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("记得带伞", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }
}
