/*
 * Static data binding adapters: a layout attribute url, time or location hands its bound value to
 * one of these methods, which passes it on to ImageLoader for an ImageView, to DateUtil formatting
 * for a TextView, or to the MapSearchView's own bindAutoBean.
 */
package app.binding4;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.framework.data.bean.AutoBean;
import com.framework.map.view.MapSearchView;

import app.databinding.util.ImageLoader;
import app.util.DateUtil;

public class BindingAdapters {


        //根据网络图片地址加载图片
        @BindingAdapter("url")
        public static void loadImage(ImageView view, String url) {
            ImageLoader.loadImage(view.getContext(), url, view);
        }

        @BindingAdapter("time")
        public static void bindTime(TextView view, long timeL) {
            String timeString = DateUtil.formatDateTimeMinutes(timeL);
            view.setText(timeString);
        }

        @BindingAdapter("location")
        public static void bindLocation(MapSearchView view, AutoBean autoBean) {
            view.bindAutoBean(autoBean);
        }


}
