/*
 * A text view that acts as a selector: clicking it either toggles a list popup of PopupItem labels
 * or opens a date-time picker, and the chosen value is written back as the view's text. The isDrop
 * flag, read from XML, picks the mode; items come from setPopItems, and picks in list mode are
 * forwarded to an optional ItemSelectListener with the item's id.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.time.picker.TimeSelectPopup;
import app.util.DateUtil;
import app.ui.widget.DropPopup;
import app.ui.widget.PopupItem;

import com.framework.friend.R;

import java.util.List;

public class DropView extends AppCompatTextView implements View.OnClickListener, DropPopup.ItemClickListener {

    public boolean isDrop;
    public List<PopupItem> popItems;
    public DropPopup dropPopup;
    public ItemSelectListener selectListener;

    public DropView(@NonNull Context context) {
        super(context);
    }

    public DropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropView);
        try {
            isDrop = typedArray.getBoolean(R.styleable.DropView_isDrop, true);
        } finally {
            typedArray.recycle();
        }
        // Only this constructor registers the click handler, so a view built from a Context alone
        // ignores clicks and keeps isDrop false.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isDrop) {
            if(dropPopup != null && dropPopup.isShowing()){
                dropPopup.dismiss();
            }else{
                if(popItems != null && popItems.size() > 0){
                    // The popup is built on first use and then reused, with this view as its item
                    // listener, which routes picks to onItemClick.
                    if(dropPopup == null){
                        dropPopup = new DropPopup(getContext());
                        dropPopup.setItemClickListener(this);
                    }
                    dropPopup.showAt(this, popItems);
                }
            }
        } else {
            // Picker mode creates a fresh popup on every click and overwrites the text with the
            // formatted date and time; no listener is notified.
            TimeSelectPopup timeSelectPopup = new TimeSelectPopup(getContext(), false);
            timeSelectPopup.setListener(new TimeSelectPopup.TimeSelectListener() {
                @Override
                public void onTimeSelected(String year, String month, String day, String hour, String minute) {
                    setText(DateUtil.formatDateTime(year, month, day, hour, minute));
                }
            });
            timeSelectPopup.show(this);
        }
    }

    @Override
    public void onItemClick(int position) {
        setText(popItems.get(position).getLabel());
        if(selectListener!=null){
            selectListener.onItemSelected(this, popItems.get(position).getItemId());
        }
    }

    public void setPopItems(List<PopupItem> popItems) {
        this.popItems = popItems;
        // A non-empty list shows its first label as default text without calling the select
        // listener; null or empty leaves the text unchanged.
        if(popItems!=null && popItems.size()>0){
            setText(popItems.get(0).getLabel());
        }
    }

    public void setSelectListener(ItemSelectListener listener){
        this.selectListener = listener;
    }


    public interface ItemSelectListener{
        void onItemSelected(View v, int itemId);
    }
}
