/*
 * A horizontal search bar that inflates a prompt label, an input field and a clear icon, then
 * styles them from the SearchView attributes. The mode set by setModeInput decides whether the
 * label or the input is visible, and setInput only writes text in mode 0. Typing goes through
 * onTextChanged, which passes each change to the SearchTextListener and shows or hides the clear
 * icon. The keyboard's search action reaches the same listener through onEditorAction. initView
 * must bind the views before any attribute is applied, because setModeInput and the styling calls
 * use them.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.framework.view.R;

public class SearchView extends LinearLayout implements View.OnClickListener,TextWatcher, TextView.OnEditorActionListener {
    public TextView mPromptView;
    public EditText mInputView;
    public ImageView mCancelView;
    public CharSequence hint;
    public SearchTextListener textChangerListener;
    /**
     * 0 shows the editable input; any other value shows the read-only prompt label instead.
     */
    public int modeInput;

    public SearchView(@NonNull Context context) {
        this(context,null);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet defStyleAttrs) {
        this(context,defStyleAttrs,R.attr.search_default_style);
    }

    /**
     * Both shorter constructors end here, so R.attr.search_default_style is the default style
     * unless a caller passes its own defStyle.
     */
    public SearchView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Passing this as the root attaches the inflated views as children, so the findViewById
        // calls in initView can find them.
        LayoutInflater.from(context).inflate(R.layout.view_search,this);
        initView();
        TypedArray typedArray = null;
        // An exception while reading attributes is printed and swallowed. The views keep whatever
        // styling was applied before the failure, and the finally block still recycles the array.
        try {
            typedArray = context.obtainStyledAttributes(attrs,R.styleable.SearchView,defStyle,-1);
            int hintColor = typedArray.getColor(R.styleable.SearchView_hint_text_color,Color.WHITE);
            int textColor = typedArray.getColor(R.styleable.SearchView_text_color,Color.RED);
            // When mode_input is missing it defaults to 0, the editable mode.
            int modeInput = typedArray.getInt(R.styleable.SearchView_mode_input,0);
            setModeInput(modeInput);
            Drawable drawableLeft = typedArray.getDrawable(R.styleable.SearchView_left_drawable);
            Drawable drawableRight = typedArray.getDrawable(R.styleable.SearchView_right_drawable);
            String hintText = typedArray.getString(R.styleable.SearchView_hint_text);
            mPromptView.setHintTextColor(hintColor);
            mInputView.setHighlightColor(hintColor);
            mInputView.setTextColor(textColor);
            mInputView.setHint(hintText);
            hint = hintText;
            mPromptView.setHint(hintText);
            mPromptView.setTextColor(hintColor);

            if (drawableLeft != null){
                // The bounds shrink the icon by 1dp in each dimension. At density 2.0, dp2px(1) is
                // 2, so a 48x48 px icon is drawn at 46x46. The same drawable instance is set on
                // both the prompt and the input.
                drawableLeft.setBounds(0,0,drawableLeft.getIntrinsicWidth() - dp2px(getContext(),1),
                        drawableLeft.getIntrinsicHeight() - dp2px(getContext(),1));
                mPromptView.setCompoundDrawables(drawableLeft,null,null,null);
                mInputView.setCompoundDrawables(drawableLeft,null,null,null);
            }
            if (drawableRight != null){
                mCancelView.setImageDrawable(drawableRight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (typedArray != null)
                typedArray.recycle();
        }
    }

    private void initView() {
        mPromptView = (TextView) findViewById(R.id.tv_search);
        mInputView = (EditText) findViewById(R.id.et_search);
        mCancelView  = (ImageView) findViewById(R.id.iv_delete);
        mInputView.addTextChangedListener(this);
        mInputView.setOnEditorActionListener(this);
        // Clicks on the bar itself also reach onClick, but they are ignored there because only the
        // clear icon's id is handled.
        this.setOnClickListener(this);
        mCancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int resourceId = v.getId();
        // Clearing the text fires onTextChanged with an empty string, which hides the icon, drops
        // focus and closes the keyboard.
        if (resourceId == R.id.iv_delete)
            mInputView.setText("");
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is forwarded, along with the input's current text. Returning
        // false lets the framework apply its default handling for the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
            if (textChangerListener != null)
                textChangerListener.onSearchClick(v.getText().toString());
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The listener gets every change, including the empty string produced by the clear icon.
        String text = charSequence.toString();
        if (textChangerListener != null)
            textChangerListener.onTextChanged(text);
        // Empty text hides the clear icon and the keyboard; any non-empty text shows the icon
        // again.
        if (TextUtils.isEmpty(text)){
            mCancelView.setVisibility(GONE);
            mInputView.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService( Context.INPUT_METHOD_SERVICE);
            // The service lookup is null-checked, so if it returns null only the keyboard step is
            // skipped.
            if(inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(mInputView.getWindowToken(), 0);
            // The hint comes from the public hint field, which the constructor fills from the
            // hint_text attribute.
            mInputView.setHint(hint);
        }else
        mCancelView.setVisibility(VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void setInput(CharSequence sequence) {
        // In any non-zero mode the call does nothing, because the input is hidden then.
        if (modeInput == 0) {
            // Null or empty input becomes "", so the length below is 0. Otherwise the cursor goes
            // after the last character, for example index 3 for "abc".
            if (TextUtils.isEmpty(sequence))
                sequence = "";
            mInputView.setText(sequence);
            mInputView.setSelection(sequence.length());
        }
    }

    /**
     * Only visibility changes; text already in the hidden input is kept.
     */
    public void setModeInput(int modeInput) {
        this.modeInput = modeInput;
        if (modeInput == 0) {
            mPromptView.setVisibility(GONE);
            mInputView.setVisibility(VISIBLE);
        }else {
            mPromptView.setVisibility(VISIBLE);
            mInputView.setVisibility(GONE);
        }
    }

    public void setTextChangerListener(SearchTextListener textChangerListener) {
        this.textChangerListener = textChangerListener;
    }

    /**
     * onTextChanged fires on every edit; onSearchClick fires only on the keyboard's search action.
     */
    public interface SearchTextListener{
        void onTextChanged(String text);
        void onSearchClick(String text);
    }

    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 1.5dp at density 3.0 gives 4.5
        // + 0.5, so 5px. A null context yields 0.
        return (int) (dpValue * scale + 0.5f);
    }
}
