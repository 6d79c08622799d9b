/*
 * Typed handle for the activity_edit_info layout. Its final fields expose a confirm image, a date
 * picker row, an avatar of the app's CircleImageView type, birthday and location text views, a
 * nickname field, a toolbar, and a radio group with two radio buttons. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_edit_info, and the bind overloads
 * attach to a view already inflated from it. The object returned is the implementation subclass,
 * which finds the ten views and passes them to the protected constructor.
 */
package com.talrolia.social.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView confirmUpdate;
    @NonNull
    public final LinearLayout datePicker;
    /**
     * Typed as the app's own CircleImageView, so the subclass cast fails if the layout declares a
     * different view class at this id.
     */
    @NonNull
    public final com.talrolia.social.games.views.textview.CircleImageView editAvatar;
    @NonNull
    public final TextView editBirthday;
    @NonNull
    public final TextView editLocation;
    @NonNull
    public final EditText editNick;
    @NonNull
    public final Toolbar editToolbar;
    @NonNull
    public final RadioButton sexMen;
    /**
     * Held alongside sexMen and sexWomen as separate fields, so callers can read the group's
     * checked id or set either button directly.
     */
    @NonNull
    public final RadioGroup sexSelect;
    @NonNull
    public final RadioButton sexWomen;

    /**
     * Ten views arrive in field-name order, and the subclass must match this exact sequence, since
     * the two RadioButton parameters or the two TextView parameters could be swapped without a
     * compile error.
     */
    protected ActivityEditInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull ImageView confirmUpdate,
        @NonNull LinearLayout datePicker,
        @NonNull com.talrolia.social.games.views.textview.CircleImageView editAvatar,
        @NonNull TextView editBirthday,
        @NonNull TextView editLocation,
        @NonNull EditText editNick,
        @NonNull Toolbar editToolbar,
        @NonNull RadioButton sexMen,
        @NonNull RadioGroup sexSelect,
        @NonNull RadioButton sexWomen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmUpdate = confirmUpdate;
        this.datePicker = datePicker;
        this.editAvatar = editAvatar;
        this.editBirthday = editBirthday;
        this.editLocation = editLocation;
        this.editNick = editNick;
        this.editToolbar = editToolbar;
        this.sexMen = sexMen;
        this.sexSelect = sexSelect;
        this.sexWomen = sexWomen;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns an unattached hierarchy, so the caller must add getRoot() to a window or
        // container.
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
    }

    public static ActivityEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from an inflated activity_edit_info layout.
        return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
    }
}
