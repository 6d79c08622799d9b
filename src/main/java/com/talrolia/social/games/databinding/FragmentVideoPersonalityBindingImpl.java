/*
 * Maps the fragment_video_personality views once, at construction, and then binds no data. The
 * public constructor calls mapBindings to fill a seven-slot array: slot 0 is the root and slots 1
 * to 6 are the ids listed in sViewsWithIds. The private constructor casts those slots into the
 * parent's fields. A single dirty bit tracks rebinding: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it without touching any view.
 */
package com.talrolia.social.games.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.shape.ShapeButton;
import com.talrolia.social.games.views.textview.shape.ShapeLinearLayout;

/**
 * Video页面视图绑定类的实现
 */
public class FragmentVideoPersonalityBindingImpl extends FragmentVideoPersonalityBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array that mapBindings returns, and the private
     * constructor reads those same slot numbers. A new id needs an entry here and a matching cast
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Non-zero means a rebind is pending. It is read and written only under this object's monitor.
     */
    private long mDirtyFlags;

    // views
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.videoBtn, 3);
        sViewsWithIds.put(R.id.personality, 4);
        sViewsWithIds.put(R.id.searchBtn, 5);
        sViewsWithIds.put(R.id.searchBt, 6);
    }

    /**
     * 构造函数
     *
     * @param bindingComponent DataBindingComponent
     * @param root             View
     */
    public FragmentVideoPersonalityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the array size, the root plus the six mapped ids; a slot number equal to or
        // above it would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数
     *
     * @param bindingComponent DataBindingComponent
     * @param root             View
     * @param views            Object[]
     */
    private FragmentVideoPersonalityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passing 0 local fields means the base class observes nothing. Each slot is cast to its
        // field type, so changing a view's class in the layout without changing the cast fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) views[1]
                , (ShapeButton) views[4]
                , (ImageView) views[6]
                , (ShapeLinearLayout) views[5]
                , (ConstraintLayout) views[2]
                , (ShapeButton) views[3]
        );

        // Starts with all bits set so the binding counts as pending before invalidateAll below
        // resets the flags to 1.
        mDirtyFlags = -1L;
        mboundView0 = (FrameLayout) views[0];
        // Clears the root view's tag once mapBindings has located it, leaving the tag free.
        mboundView0.setTag(null);

        // Ties this binding to the root view so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, which has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists, so the value 1 marks everything dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            return (mDirtyFlags != 0);
        }
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so there is nothing whose change could trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the views keep whatever state the layout and callers gave
            // them.
            mDirtyFlags = 0;
        }
    }
}
