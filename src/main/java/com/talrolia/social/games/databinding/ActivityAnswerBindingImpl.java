/*
 * Binds the answer screen's layout: a root LinearLayout, a toolbar, a progress bar and a title,
 * two question blocks, a next button and a banner container. Each question block is an image, a
 * target text and a group of four radio buttons. sViewsWithIds maps each view id to its slot in
 * the 20-entry bindings array that mapBindings fills from the root. The private constructor then
 * passes those slots to the base class in the order of its fields. The layout has no variables or
 * observed fields: setVariable reports every variable as set, onFieldChange reports no change, and
 * executeBindings only clears the pending state.
 */
package com.talrolia.social.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.games.R;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root, so named views start at 1; next_btn, for example, sits in slot 18
        // and reaches the base class as the ShapeButton.
        sViewsWithIds.put(R.id.anime_toolbar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.imageView11, 4);
        sViewsWithIds.put(R.id.target_a, 5);
        sViewsWithIds.put(R.id.radioGroup1, 6);
        sViewsWithIds.put(R.id.radioGroup1Button0, 7);
        sViewsWithIds.put(R.id.radioGroup1Button1, 8);
        sViewsWithIds.put(R.id.radioGroup1Button2, 9);
        sViewsWithIds.put(R.id.radioGroup1Button3, 10);
        sViewsWithIds.put(R.id.imageView12, 11);
        sViewsWithIds.put(R.id.target_b, 12);
        sViewsWithIds.put(R.id.radioGroup2, 13);
        sViewsWithIds.put(R.id.radioGroup2Button0, 14);
        sViewsWithIds.put(R.id.radioGroup2Button1, 15);
        sViewsWithIds.put(R.id.radioGroup2Button2, 16);
        sViewsWithIds.put(R.id.radioGroup2Button3, 17);
        sViewsWithIds.put(R.id.next_btn, 18);
        sViewsWithIds.put(R.id.banner_container, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of slots: the root plus the 19 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.talrolia.social.games.views.textview.shape.ShapeButton) bindings[18]
            , (com.talrolia.social.games.views.progress.CircleProgressBar) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field feeds this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
