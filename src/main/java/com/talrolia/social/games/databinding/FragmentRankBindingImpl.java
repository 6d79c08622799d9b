/*
 * Ties the ranking fragment layout's views to the fields of FragmentRankBinding. The id table
 * gives eight views the slots 1 through 8. mapBindings fills a nine-slot array with the root at
 * slot 0, and the private constructor casts each slot into its superclass parameter. No variables
 * or observed fields exist, so the dirty flag only goes from set to cleared across the first
 * executeBindings.
 */
package com.talrolia.social.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.games.R;

public class FragmentRankBindingImpl extends FragmentRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and is exposed as the layout field, so no separate root field is
        // declared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.download_center_btn, 4);
        // The three tabs get slots 5, 6 and 7 in the order down, hot, new.
        sViewsWithIds.put(R.id.down_tab, 5);
        sViewsWithIds.put(R.id.hot_tab, 6);
        sViewsWithIds.put(R.id.new_tab, 7);
        sViewsWithIds.put(R.id.ranking_rv, 8);
    }

    public FragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. downTab is first and reads slot 5, and
        // the root in slot 0 fills layout as a ShapeConstraintLayout. Slots 5, 6 and 7 share the
        // ShapeButton type, so reordering them compiles but swaps the tabs.
        super(bindingComponent, root, 0
            , (com.talrolia.social.games.views.textview.shape.ShapeButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.talrolia.social.games.views.textview.shape.ShapeButton) bindings[6]
            , (com.talrolia.social.games.views.textview.shape.ShapeConstraintLayout) bindings[0]
            , (com.talrolia.social.games.views.textview.shape.ShapeButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[2]
            );
        // layout is the root, so this clears the root's layout marker tag before setRootTag stores
        // this binding.
        this.layout.setTag(null);
        setRootTag(root);
        // Narrows the all-bits-set initial flag to 1 and schedules the first rebind.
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
            // Nonzero means a rebind is due; executeBindings is the only place that zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable can trigger this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, this only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
