package app.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.location.R;
import com.framework.location.track.TrackFViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.DateUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackBindingTest {
    @Test
    public void showsWindowsAndFollowsTheirFields() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        TrackFViewModel viewModel = new TrackFViewModel(app);
        viewModel.initData();
        TrackBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.fragment_track, null, false);
        binding.setViewModel(viewModel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateUtil.formatDateTime(viewModel.currentWindow.year.get(), viewModel.currentWindow.month.get(),
                viewModel.currentWindow.day.get(), viewModel.currentWindow.hour.get(), viewModel.currentWindow.minute.get()),
                binding.mboundView2.getText().toString());

        viewModel.setCurrentWindow("2024", "05", "06", "07", "08");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateUtil.formatDateTime("2024", "05", "06", "07", "08"), binding.mboundView2.getText().toString());
    }
}
