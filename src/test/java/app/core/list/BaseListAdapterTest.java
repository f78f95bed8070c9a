package app.core.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListAdapterTest {
    static class Adapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {
        @Override
        public int getItemType(int position) {
            return 0;
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
    }

    @Test
    public void footerIsTheLastRowAndHoldsItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        Adapter adapter = new Adapter();
        adapter.setData(Arrays.asList("a", "b"));
        View loadMore = new View(context);
        adapter.addFooter(loadMore);

        assertEquals(3, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(Integer.MAX_VALUE - 1, adapter.getItemViewType(2));
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(new FrameLayout(context), Integer.MAX_VALUE - 1);
        assertSame(footer.itemView, loadMore.getParent());
        adapter.hasHeader = true;
        assertEquals(Integer.MAX_VALUE, adapter.getItemViewType(0));
        assertSame(adapter.onCreateViewHolder(new FrameLayout(context), Integer.MAX_VALUE).itemView, adapter.headerView);
    }
}
