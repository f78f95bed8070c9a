/*
 * Declares the views and bindable variables of one contact list row: an avatar image, a name text
 * and a phone text. It also holds the MobileContactObserve and ContactsFViewModel that a concrete
 * binding reads when it binds. Subclasses pass in the views through the constructor and implement
 * the three setters, which are how callers give the row its data.
 */
package app.friend.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.data.observe.MobileContactObserve;
import com.framework.friend.contacts.ContactsFViewModel;
import com.framework.mvvm.BaseComAdapter;

public abstract class ContactsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @Bindable
    public MobileContactObserve mMobileContact;
    @Bindable
    public ContactsFViewModel mViewModel;

    /**
     * The local field count tells the base binding how many observables the subclass watches. The
     * three views are stored once as final fields.
     */
    public ContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarImage
            , TextView nameText
            , TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setMobileContact(@Nullable MobileContactObserve mobileContact);

    public abstract void setViewModel(@Nullable ContactsFViewModel viewModel);

    public abstract void setAdapter(@Nullable BaseComAdapter adapter);

}
