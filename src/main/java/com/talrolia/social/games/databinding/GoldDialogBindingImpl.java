/*
 * Maps the gold_dialog views once, at construction, and then binds no data. The public constructor
 * calls mapBindings to fill a nine-slot array: slot 0 is the ConstraintLayout root and slots 1 to
 * 8 are the ids in sViewsWithIds. The private constructor casts each slot into the matching parent
 * field. invalidateAll sets a single dirty bit and requests a rebind, and executeBindings clears
 * it without touching any view.
 */
package com.talrolia.social.games.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

/**
 * 领取币弹窗视图绑定类的实现
 */
public class GoldDialogBindingImpl extends GoldDialogBinding {

    /**
     * Null means the dialog layout has no included sub-layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-to-slot table read by mapBindings and mirrored by the casts below; for example,
     * R.id.cancel goes to slot 6, which becomes the Button field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Non-zero while a rebind is pending, and touched only under this object's monitor.
     */
    private long mDirtyFlags;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.linearLayout1, 2);
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.confirm, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.video_ad, 7);
        sViewsWithIds.put(R.id.close, 8);
    }

    /**
     * 构造函数
     *
     * @param bindingComponent DataBindingComponent
     * @param root             View
     */
    public GoldDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数
     *
     * @param bindingComponent DataBindingComponent
     * @param root             View
     * @param views            Object[]
     */
    private GoldDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Zero local fields, so nothing is observed. Each cast must match the view class in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (Button) views[6]
                , (ConstraintLayout) views[1]
                , (ImageView) views[8]
                , (LinearLayout) views[5]
                , (LinearLayout) views[2]
                , (TextView) views[4]
                , (TextView) views[3]
                , (FrameLayout) views[7]
        );

        // All bits set until invalidateAll below narrows the flags to 1.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) views[0];
        // Clears the root's tag once mapBindings has located the root.
        mboundView0.setTag(null);

        // Records this binding on the root view so later lookups on that view find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, which has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag only, so 1 marks everything dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change can never request a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; the pass updates no views.
            mDirtyFlags = 0;
        }
    }
}
