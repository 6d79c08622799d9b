/*
 * Binds the match screen layout to typed view references. A static table assigns twelve view ids
 * to slots 1 to 12, mapBindings fills a 13-slot array whose slot 0 is the ConstraintLayout root,
 * and the private constructor casts each slot into the superclass constructor. The layout has no
 * variables or observed fields, so a dirty flag is the only state. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.talrolia.social.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.games.R;

@SuppressWarnings("unchecked")
public class ActivityMatchBindingImpl extends ActivityMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a position in the array that mapBindings returns. For example,
        // R.id.match_list goes to slot 4, which the constructor casts to CircleRecyclerView. Slot
        // 0 is kept for the root, so the array size passed below is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.match_toolbar, 2);
        sViewsWithIds.put(R.id.ripple, 3);
        sViewsWithIds.put(R.id.match_list, 4);
        sViewsWithIds.put(R.id.user_avatar, 5);
        sViewsWithIds.put(R.id.match_status, 6);
        sViewsWithIds.put(R.id.match_time, 7);
        sViewsWithIds.put(R.id.success_user, 8);
        sViewsWithIds.put(R.id.success_other, 9);
        sViewsWithIds.put(R.id.close_btn, 10);
        sViewsWithIds.put(R.id.game_btn, 11);
        sViewsWithIds.put(R.id.match_content, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the largest slot, 12, so bindings[12] fits. sIncludes is null
        // because no included layout gets its own binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, which is
        // why bindings[10] comes first. Reordering either side alone throws a ClassCastException
        // or silently swaps two views of the same type, such as the three CircleImageView slots 9,
        // 8 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.talrolia.social.games.views.textview.SuperButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.talrolia.social.games.views.textview.SuperButton) bindings[12]
            , (com.talrolia.social.games.views.circlerecycler.CircleRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.talrolia.social.games.views.heart.RippleView) bindings[3]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[9]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[8]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used on the root, then setRootTag stores this binding on
        // the root so later lookups from that view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state. Before the constructor's invalidateAll runs,
            // the flag starts with every bit set, so a new binding already counts as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
