package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import app.binding.layout.ActivityBaseBindingImpl;
import app.friend.binding.ProtectorFragmentBinding;
import app.popup.binding.PopupAutoLocalBinding;

import com.framework.data.observe.ProtectorObserve;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingChainTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void mvvmLayoutBindsThroughRootMapper() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.framework.mvvm.R.layout.activity_base, parent, true);
        assertTrue(binding instanceof ActivityBaseBindingImpl);
        assertSame(parent.getChildAt(0), ((ActivityBaseBindingImpl) binding).container);
        assertSame(binding, DataBindingUtil.getBinding(parent.getChildAt(0)));
    }

    @Test
    public void friendRowShowsObserveAndFollowsItsName() {
        ProtectorFragmentBinding binding = DataBindingUtil.inflate(inflater, com.framework.friend.R.layout.item_protector_view, null, false);
        ProtectorObserve observe = new ProtectorObserve();
        observe.name.set("Bob");
        binding.setObserve(observe);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", binding.nameText.getText().toString());

        observe.name.set("Rob");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rob", binding.nameText.getText().toString());
    }

    @Test
    public void popupLayoutFindsViewsById() {
        PopupAutoLocalBinding binding = DataBindingUtil.inflate(inflater, com.framework.view.R.layout.popu_auto_local, null, false);
        assertSame(binding.getRoot().findViewById(com.framework.view.R.id.content), binding.container);
    }
}
