/*
 * Concrete binding for R.layout.fragment_new_anim. It maps layout ids to array slots once per
 * class, lets the base class walk the view tree into an array, and hands each slot to the matching
 * typed field of the parent. There are no variables or observed fields, so the rebind cycle only
 * tracks one dirty flag. The constructor calls invalidateAll, which sets the flag and requests a
 * rebind, and executeBindings clears it; hasPendingBindings reports true in between.
 */
package com.talrolia.social.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public class FragmentNewAnimBindingImpl extends FragmentNewAnimBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 17
     * ids take slots 1 through 17.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_toolbar, 1);
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.infoBody, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.videoBtn, 8);
        sViewsWithIds.put(R.id.dig_gold_coins, 9);
        sViewsWithIds.put(R.id.personBtn, 10);
        sViewsWithIds.put(R.id.comicsBtn, 11);
        sViewsWithIds.put(R.id.signBtn, 12);
        sViewsWithIds.put(R.id.body1, 13);
        sViewsWithIds.put(R.id.personBtn1, 14);
        sViewsWithIds.put(R.id.comicsBtn1, 15);
        sViewsWithIds.put(R.id.dig_gold_coins1, 16);
        sViewsWithIds.put(R.id.signBtn1, 17);
    }
    // views
    private final com.talrolia.social.games.views.textview.shape.ShapeLinearLayout mboundView0;

    public FragmentNewAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNewAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange never having a field to
        // react to. Each argument is cast from its slot; for example, body comes from slot 7
        // because R.id.body maps to 7. Changing the map without these indices would cast the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.talrolia.social.games.views.textview.shape.ShapeButton) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.talrolia.social.games.views.textview.shape.ShapeLinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (com.talrolia.social.games.views.textview.shape.ShapeLinearLayout) bindings[0];
        // Clears the root's own tag first. setRootTag then stores this binding on the root, so a
        // later bind on the same view can return it.
        this.mboundView0.setTag(null);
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

    /**
     * Accepts every variable id, stores nothing and returns true each time.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
