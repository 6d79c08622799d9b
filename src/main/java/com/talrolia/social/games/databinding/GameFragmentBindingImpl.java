/*
 * Maps the game_fragment views once, at construction, and then binds no data. The public
 * constructor calls mapBindings to fill a ten-slot array: slot 0 is the LinearLayoutCompat root
 * and slots 1 to 9 are the ids in sViewsWithIds. The private constructor casts each slot into the
 * matching parent field. A single dirty bit records whether a binding pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.talrolia.social.games.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.games.R;
import com.talrolia.social.games.views.textview.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

/**
 * Game页面视图绑定类的实现
 */
public class GameFragmentBindingImpl extends GameFragmentBinding {

    /**
     * Null means no included sub-layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-to-slot table shared by mapBindings and the private constructor; for example,
     * R.id.game_content goes to slot 9, which is cast to RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Non-zero while a rebind is pending; it is accessed only under this object's monitor.
     */
    private long mDirtyFlags;

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.game_toolbar, 2);
        sViewsWithIds.put(R.id.avatar_body, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.msg_total_unread, 5);
        sViewsWithIds.put(R.id.photo_title, 6);
        sViewsWithIds.put(R.id.download_center_btn, 7);
        sViewsWithIds.put(R.id.smart_refresh_layout, 8);
        sViewsWithIds.put(R.id.game_content, 9);
    }

    /**
     * 构造函数
     *
     * @param bindingComponent DataBindingComponent
     * @param root             View
     */
    public GameFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 is the slot count, the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数
     *
     * @param bindingComponent DataBindingComponent
     * @param root             View
     * @param views            Object[]
     */
    private GameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero local fields, so the base class watches nothing. A view whose class no longer
        // matches its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) views[3]
                , (ImageView) views[7]
                , (RecyclerView) views[9]
                , (ConstraintLayout) views[2]
                , (UnreadCountTextView) views[5]
                , (TextView) views[6]
                , (SmartRefreshLayout) views[8]
                , (View) views[1]
                , (CircleImageView) views[4]
        );

        // All bits set until invalidateAll below narrows the flags to 1.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayoutCompat) views[0];
        // Clears the root's tag after mapBindings has found the root.
        mboundView0.setTag(null);

        // Records this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a single flag, the value 1 marks everything dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after every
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
        // There are no observed fields, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
