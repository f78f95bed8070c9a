/*
 * Holds typed references to six inflated views and a bindable AddFriendFViewModel for a data-bound
 * layout. The constructor only stores the views the caller passes in, and a concrete subclass
 * implements the setter that publishes the view model to the layout.
 */
package app.friend.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.friend.add.AddFriendFViewModel;

public abstract class FriendAddFBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView contactsText;

  @Bindable
  public AddFriendFViewModel mAddFriendViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes the table of observable fields a
   * subclass may register; every view argument must already be inflated and located by the caller.
   */
  public FriendAddFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView hintText, EditText phoneEdit, TextView addButton,
      ProgressBar loadingView, TextView contactsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.phoneEdit = phoneEdit;
    this.addButton = addButton;
    this.loadingView = loadingView;
    this.contactsText = contactsText;
  }

  public abstract void setAddFriendViewModel(@Nullable AddFriendFViewModel addFriendViewModel);
}
