package app.map.tracking.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.framework.data.bean.AutoBean;

import java.util.List;

/**
 * Drop-down list of search results under the search box: place name and detail address per row.
 * A click marks that row's place as the chosen one, reports the row's position and closes the list.
 */
public class SearchPopup extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ArrayAdapter<String> adapter;
    public OnItemClickListener itemClickListener;
    public List<AutoBean> results;

    public SearchPopup(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < results.size(); i++) results.get(i).isChecked = i == position;
                if (itemClickListener != null) itemClickListener.onItemClick(position);
                dismiss();
            }
        });
        setContentView(listView);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(true);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void showResults(List<AutoBean> results) {
        this.results = results;
        adapter.clear();
        for (AutoBean bean : results) {
            adapter.add(bean.mDetailAddr == null ? bean.mAddr : bean.mAddr + "\n" + bean.mDetailAddr);
        }
    }

    public void showAsDropDown(View anchor, List<AutoBean> results) {
        showResults(results);
        showAsDropDown(anchor);
    }
}
