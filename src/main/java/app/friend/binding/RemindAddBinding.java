/*
 * Holds the views of a form as final references: six check boxes, three DropView selectors, three
 * ConstraintLayout Groups, four rows each with a label and a value TextView, four dividers and a
 * title. The constructor forwards bindingComponent, root and localFieldCount to ViewDataBinding,
 * then stores twenty-nine views positionally, so the argument order must match the parameter list
 * exactly. A single AddRemindFViewModel is the bindable variable, set through an abstract setter
 * whose behavior a concrete subclass supplies.
 */
package app.friend.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.remind.add.AddRemindFViewModel;
import com.framework.widget.DropView;

public abstract class RemindAddBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkRemindAll;
    @NonNull
    public final CheckBox checkRemindDaily;
    @NonNull
    public final CheckBox checkRemindWeekly;
    @NonNull
    public final CheckBox checkRemindMonthly;
    @NonNull
    public final CheckBox checkRemindYearly;
    @NonNull
    public final CheckBox checkRemindCustom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final DropView dropRepeat;
    @NonNull
    public final DropView dropTime;
    @NonNull
    public final DropView dropType;
    /**
     * A ConstraintLayout Group changes the visibility of every view it references when its own
     * visibility changes, so these three let whole sections be shown or hidden at once.
     */
    @NonNull
    public final Group groupRepeat;
    @NonNull
    public final Group groupTime;
    @NonNull
    public final Group groupAdvanced;
    /**
     * Rows, labels and values come in matching sets of four (repeat, time, type, custom), while
     * only three DropViews exist; the custom row has no DropView.
     */
    @NonNull
    public final LinearLayout rowRepeat;
    @NonNull
    public final LinearLayout rowTime;
    @NonNull
    public final LinearLayout rowType;
    @NonNull
    public final LinearLayout rowCustom;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final TextView labelRepeat;
    @NonNull
    public final TextView labelTime;
    @NonNull
    public final TextView labelType;
    @NonNull
    public final TextView labelCustom;
    @NonNull
    public final TextView valueRepeat;
    @NonNull
    public final TextView valueTime;
    @NonNull
    public final TextView valueType;
    @NonNull
    public final TextView valueCustom;
    @NonNull
    public final TextView titleText;

    /**
     * Public and non-final; assigning it directly skips setAddRemindViewModel.
     */
    @Bindable
    public AddRemindFViewModel addRemindViewModel;

    /**
     * All parameters are positional and many share a type (six CheckBoxes, nine TextViews, four
     * plain Views), so a swapped argument compiles without error and binds the wrong view.
     */
    public RemindAddBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkRemindAll, CheckBox checkRemindDaily,
                            CheckBox checkRemindWeekly, CheckBox checkRemindMonthly, CheckBox checkRemindYearly, CheckBox checkRemindCustom,
                            View dividerTop, DropView dropRepeat, DropView dropTime, DropView dropType, Group groupRepeat, Group groupTime, Group groupAdvanced,
                            LinearLayout rowRepeat, LinearLayout rowTime, LinearLayout rowType,
                            LinearLayout rowCustom, View divider2, View divider3, View divider4, TextView labelRepeat,
                            TextView labelTime, TextView labelType, TextView labelCustom, TextView valueRepeat, TextView valueTime,
                            TextView valueType, TextView valueCustom, TextView titleText) {
        // The superclass is initialized first; only then are the final view fields assigned, each
        // exactly once as Java requires for finals.
        super(bindingComponent, root, localFieldCount);
        this.checkRemindAll = checkRemindAll;
        this.checkRemindDaily = checkRemindDaily;
        this.checkRemindWeekly = checkRemindWeekly;
        this.checkRemindMonthly = checkRemindMonthly;
        this.checkRemindYearly = checkRemindYearly;
        this.checkRemindCustom = checkRemindCustom;
        this.dividerTop = dividerTop;
        this.dropRepeat = dropRepeat;
        this.dropTime = dropTime;
        this.dropType = dropType;
        this.groupRepeat = groupRepeat;
        this.groupTime = groupTime;
        this.groupAdvanced = groupAdvanced;
        this.rowRepeat = rowRepeat;
        this.rowTime = rowTime;
        this.rowType = rowType;
        this.rowCustom = rowCustom;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.labelRepeat = labelRepeat;
        this.labelTime = labelTime;
        this.labelType = labelType;
        this.labelCustom = labelCustom;
        this.valueRepeat = valueRepeat;
        this.valueTime = valueTime;
        this.valueType = valueType;
        this.valueCustom = valueCustom;
        this.titleText = titleText;
    }

    public abstract void setAddRemindViewModel(@Nullable AddRemindFViewModel addRemindViewModel);
}
