/*
 * Data-binding adapters that turn layout attributes into view calls: a pull-to-refresh list fed
 * through an adapter, highlighted text, a head image, an image level and a drop-down's items. The
 * methods share no state.
 */
package app.friend;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.databinding.util.ImageLoader;
import app.ui.widget.PopupItem;
import app.support.SpanUtils;

import com.framework.friend.R;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.DropView;
import com.framework.widget.fresh.PullToRefreshView;

import java.util.List;

public class BindingAdapters {
    // 列表数据加载, 刷新
    @BindingAdapter({"items", "loading", "adapter"})
    public static void bindItems(PullToRefreshView pullToRefreshView, List<BaseComAdapter.BaseBean> data, boolean loading,
                                 BaseComAdapter adapter){
        // While loading is true, the list is left untouched. Data reaches the adapter only on the
        // pass where loading is false, right after the refresh indicator is ended.
        if(loading){
            pullToRefreshView.showLoading();
        }else{
            pullToRefreshView.endRefresh();
            adapter.setData(data);
        }
    }

    // 修改文本显示颜色
    @BindingAdapter({"text", "key"})
    public static void bindHighlightText(TextView textView, String str, String key) {
        // Matching is case-insensitive and only the first occurrence is colored. For str "Alice"
        // and key "LI", the lowercase "alice" gives start 1 and end 3, so "li" is tinted. An empty
        // or null key shows the plain text.
        if (!TextUtils.isEmpty(key) && str.toLowerCase().contains(key.toLowerCase())) {
            int startPos = str.toLowerCase().indexOf(key.toLowerCase());
            int endPos = startPos + key.toLowerCase().length();
            textView.setText(SpanUtils.createColorText(str, startPos, endPos,
                    textView.getContext().getResources().getColor(R.color.colorPrimary)));
        } else {
            textView.setText(str);
        }
    }

    // 头像加载，显示
    @BindingAdapter({"head"})
    public static void bindHeadImage(ImageView headImage, String url) {
        ImageLoader.loadImage(headImage.getContext(), url, headImage);
    }

    @BindingAdapter({"level"})
    public static void bindLevel(ImageView imageView, int state) {
        imageView.setImageLevel(state);
    }

    @BindingAdapter({"popItems"})
    public static void bindPopItems(DropView dropView, List<PopupItem> items){
        dropView.setPopItems(items);
    }
}
