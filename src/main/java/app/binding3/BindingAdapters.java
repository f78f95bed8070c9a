/*
 * Static data binding adapters that push view-model values into views: a refresh list's loading
 * state and items, membership label visibility and text, images by URL or resource id,
 * case-insensitive keyword highlighting, paint flags and a membership expiry line. Each adapter
 * takes several attributes, and data binding applies it only when a layout sets all of them.
 */
package app.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DateUtil;
import app.databinding.util.ImageLoader;
import app.support.SpanUtils;

import com.framework.mvvm.BaseComAdapter;
import com.framework.self.R;
import com.framework.widget.fresh.PullRefreshLoadMoreView;

import java.util.List;

public class BindingAdapters {
    @androidx.databinding.BindingAdapter(value = {"items", "loading", "adapter"})
    public static void bindItems(PullRefreshLoadMoreView pullRefreshLoadMoreView, List<BaseComAdapter.BaseBean> baseBeans, boolean isLoading, BaseComAdapter baseComAdapter) {
        // While isLoading is true, only the loading indicator is requested and the adapter keeps
        // its old data. When it turns false, the current list is handed to the adapter.
        if (isLoading) {
            pullRefreshLoadMoreView.showLoading();
        } else {
            baseComAdapter.setData(baseBeans);
        }
    }

    @androidx.databinding.BindingAdapter(value = {"paid_gone", "eTime_gone"})
    public static void bindPaidState(TextView textView, int paid, long eTime) {
        // An expiry whose calendar year is 2150 or later counts as a permanent membership.
        // Integer.parseInt throws if the returned year string is not a plain integer.
        boolean VipTimeForeverValid = Integer.parseInt(DateUtil.getYear(eTime)) >= 2150;
        // Example: paid 1 with an expiry in year 2200 hides the view. Paid 1 with year 2030 shows
        // it as "续 费". Any other paid value shows "优惠解锁", whatever the date.
        textView.setVisibility(paid == 1 && VipTimeForeverValid ? View.GONE : View.VISIBLE);
        textView.setText(paid == 1 && !VipTimeForeverValid ? "续 费" : "优惠解锁");
    }

    @androidx.databinding.BindingAdapter(value = {"head"})
    public static void bindHead(ImageView imageView, String url) {
        ImageLoader.loadImage(imageView.getContext(), url, imageView);
    }

    @androidx.databinding.BindingAdapter(value = {"resId"})
    public static void bindResId(ImageView imageView, int resId) {
        ImageLoader.loadImageById(imageView.getContext(), resId, imageView);
    }

    @androidx.databinding.BindingAdapter(value = {"text", "key"})
    public static void bindHighlightText(TextView textView, String text, String key) {
        // Matching ignores case and only the first occurrence is colored. A null or empty key
        // leaves the text plain.
        if (TextUtils.isEmpty(key) || !text.toLowerCase().contains(key.toLowerCase())) {
            textView.setText(text);
        } else {
            // Example: text "Hello World" with key "wor" gives start 6 and end 9, so "Wor" is
            // drawn in colorPrimary.
            int start = text.toLowerCase().indexOf(key.toLowerCase());
            CharSequence charSequence = SpanUtils.createColorText(text, start, start + key.toLowerCase().length(), textView.getContext().getResources().getColor(R.color.colorPrimary));
            textView.setText(charSequence);
        }
    }

    @androidx.databinding.BindingAdapter(value = {"paintFlags"})
    public static void bindPaintFlags(TextView textView, int paintFlags) {
        // setFlags replaces the whole flag set rather than adding to it, so the bound value must
        // include every flag that should stay on.
        textView.getPaint().setFlags(paintFlags);
    }

    @androidx.databinding.BindingAdapter(value = {"paid", "eTime"})
    public static void bindPaidExpiry(TextView textView, int paid, long eTime) {
        // Paid 1 with eTime after now shows the unlocked-until date. Paid 1 with eTime at or
        // before now shows the expired date. Any other paid value shows the promotional text.
        textView.setText(paid == 1 ? eTime > System.currentTimeMillis() ? "已解锁，有效期至" + DateUtil.formatDate(eTime) : "已过期，有效期至" + DateUtil.formatDate(eTime) : "解锁享用更多VIP专属权益功能");
    }
}
