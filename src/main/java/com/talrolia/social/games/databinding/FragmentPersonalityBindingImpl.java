/*
 * Connects the personality fragment layout's twenty-two id-bearing views to the fields of
 * FragmentPersonalityBinding. The static table gives each id a slot from 1 to 22. mapBindings
 * fills a twenty-three-slot array from the root, and the private constructor casts every slot to
 * the type its superclass parameter expects. The layout declares no variables and watches no
 * fields, so the only state is a dirty flag. Construction sets that flag and the first
 * executeBindings clears it.
 */
package com.talrolia.social.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.games.R;

public class FragmentPersonalityBindingImpl extends FragmentPersonalityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar takes slot 1 and toolbar_p slot 2. The constructor casts slot 1 to
        // ConstraintLayout and slot 2 to the appcompat Toolbar, so the layout's view types must
        // match or construction throws ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_p, 2);
        sViewsWithIds.put(R.id.textView21, 3);
        sViewsWithIds.put(R.id.videoBtn, 4);
        sViewsWithIds.put(R.id.searchBtn, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.nick, 7);
        sViewsWithIds.put(R.id.gender, 8);
        sViewsWithIds.put(R.id.empty_btn, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.start, 11);
        sViewsWithIds.put(R.id.test_btn, 12);
        sViewsWithIds.put(R.id.person_img, 13);
        sViewsWithIds.put(R.id.type, 14);
        sViewsWithIds.put(R.id.describe, 15);
        sViewsWithIds.put(R.id.analyse, 16);
        sViewsWithIds.put(R.id.illustrate, 17);
        sViewsWithIds.put(R.id.introduce_rv, 18);
        sViewsWithIds.put(R.id.vip_body, 19);
        sViewsWithIds.put(R.id.vip_btn, 20);
        sViewsWithIds.put(R.id.no_vip_body, 21);
        sViewsWithIds.put(R.id.start_btn, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: root slot 0 plus ids mapped to 1 through 22. The size must track the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 16,
        // from R.id.analyse, is first and slot 6, from R.id.avatar, is second. Slots 9, 12, 19 and
        // 21 are all LinearLayout, and many slots are TextView or ImageView, so a swapped index
        // compiles and binds the wrong view without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (com.talrolia.social.games.views.textview.shape.ShapeLinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set every flag bit. This narrows the flag to 1 and
        // schedules the first rebind.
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
            // Any nonzero value means a rebind is pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted, ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable is ever registered to reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the twenty-two views, so this only resets the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
