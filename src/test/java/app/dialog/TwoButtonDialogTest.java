package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TwoButtonDialogTest {

    @Test
    public void rightButtonConfirmsCloseDismisses() {
        final List<String> calls = new ArrayList<>();
        TwoButtonDialog dialog = new TwoButtonDialog(Robolectric.setupActivity(Activity.class))
                .setContent("关闭?").setListener(new TwoButtonDialog.OnDialogListener() {
                    @Override
                    public void onDismiss() {
                        calls.add("dismiss");
                    }

                    @Override
                    public void onConfirm() {
                        calls.add("confirm");
                    }
                });
        dialog.show();
        // no icon given: the layout's image stays hidden
        assertEquals(View.GONE, dialog.ivBg.getVisibility());
        dialog.btnRight.performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.btnClose.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("confirm", "dismiss"), calls);
    }
}
