package app.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.framework.location.R;
import com.framework.location.track.TrackActivity;
import com.framework.location.track.TrackFViewModel;
import com.framework.location.track.TrackFragment;
import com.framework.location.widget.LoopView;
import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.router.binding.Router;
import app.util.DateUtil;

/**
 * The track page: touching a time's words opens the picker for that time, the picked time shows
 * there, and 查询轨迹 queries the range.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackBindingTest {

    /** Touches the words, turns the hour and minute wheels of the picker that opens to their first rows, confirms. */
    static String pick(View root, String word) {
        Host.tap(root, word);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String picked = "";
        for (int id : new int[] {R.id.pv_year, R.id.pv_month, R.id.pv_day, R.id.pv_hour, R.id.pv_miunte}) {
            LoopView wheel = picker.findViewById(id);
            if (id == R.id.pv_hour || id == R.id.pv_miunte) wheel.setSelected(0);
            picked += wheel.getmCurrentBean().name + " ";
        }
        Host.tap(picker, "确定");
        String[] p = picked.split(" ");
        return DateUtil.formatDateTime(p[0], p[1], p[2], p[3], p[4]);
    }

    @Test
    public void showsWindowsAndFollowsTheirFields() {
        Router.navigateToTrack("自己", "u1", 1, 2);
        Activity page = Host.follow();
        Host.await(() -> false, 200);
        View root = page.getWindow().getDecorView();
        TrackFragment fragment = (TrackFragment) ((TrackActivity) page).getSupportFragmentManager().findFragmentById(R.id.root);
        TrackBindingImpl binding = (TrackBindingImpl) fragment.binding;
        TrackFViewModel viewModel = fragment.viewModel;
        assertEquals(DateUtil.formatDateTime(viewModel.currentWindow.year.get(), viewModel.currentWindow.month.get(),
                viewModel.currentWindow.day.get(), viewModel.currentWindow.hour.get(), viewModel.currentWindow.minute.get()),
                binding.mboundView2.getText().toString());
        String end = binding.mboundView4.getText().toString();

        String start = pick(root, "开始时间");
        assertEquals(start, binding.mboundView2.getText().toString());
        assertEquals(end, binding.mboundView4.getText().toString());

        end = pick(root, "结束时间");
        assertEquals(end, binding.mboundView4.getText().toString());
        assertEquals(start, binding.mboundView2.getText().toString());

        // both picks are the day's first minute: the query of that range is refused
        Host.tap(root, "查询轨迹");
        assertEquals("开始时间必须小于结束时间！", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.framework.view.R.id.toastview_text)).getText().toString());
    }

    @Test
    public void recreatedPageKeepsTheTrackedIds() {
        Router.navigateToTrack("自己", "u1", 1, 2);
        Host.follow();
        Host.last.recreate();
        Host.await(() -> false, 200);
        TrackFragment fragment = (TrackFragment) ((TrackActivity) Host.last.get()).getSupportFragmentManager().findFragmentById(R.id.root);
        assertEquals(1, fragment.viewModel.sid);
        assertEquals(2, fragment.viewModel.terminalId);
    }
}
