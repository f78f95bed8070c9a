/*
 * Concrete binding that renders the title variable into the toolbar. setTitle stores the string
 * and raises bit 0x1, and invalidateAll raises bit 0x2. Either bit makes the next executeBindings
 * rebuild the toolbar text from a fixed prefix literal, the title and a fixed suffix literal.
 * Flags are read and zeroed under the instance lock, so a change arriving mid-bind sets a fresh
 * bit for the next pass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BR;

public class TitleBindingImpl extends TitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the frame layout is found by id, into slot 2; the toolbar sits in slot 1 and the
        // LinearLayout kept as mboundView0 in slot 0.
        sViewsWithIds.put(com.framework.location.R.id.root, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.framework.widget.toolbar.CusToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are reset on the two views not listed in sViewsWithIds.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: bit 0x2 alone already passes the 0x3 mask
                // that rebuilds the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            // A non-String value for BR.title fails this cast with ClassCastException; any other
            // id returns false and changes nothing.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = this.title;
        // "查看" + title
        java.lang.String stringValueOfTitle2 = null;
        // ("查看" + title) + "的位置"
        java.lang.String titleTitle = null;


        // String concatenation turns a null title into the text null between the two literals, so
        // the toolbar never receives a null title. Example: setTitle raises 0x1, and 0x1 & 0x3 =
        // 0x1, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read "查看" + title
                    stringValueOfTitle2 = "查看" + title;
                    // read ("查看" + title) + "的位置"
                    titleTitle = (stringValueOfTitle2) + ("的位置");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setTitle(titleTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
