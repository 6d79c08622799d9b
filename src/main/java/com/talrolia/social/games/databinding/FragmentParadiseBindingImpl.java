/*
 * Concrete binding for R.layout.fragment_paradise. A class-wide table maps each view id to an
 * array slot, and mapBindings fills that array from the inflated tree. The private constructor
 * then casts each slot into the parent's typed fields. The layout binds no variables, so the only
 * state is a dirty flag: it is set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.talrolia.social.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

public class FragmentParadiseBindingImpl extends FragmentParadiseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 through 15 because slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 1);
        sViewsWithIds.put(R.id.painting, 2);
        sViewsWithIds.put(R.id.music, 3);
        sViewsWithIds.put(R.id.wallpaper, 4);
        sViewsWithIds.put(R.id.newcomer, 5);
        sViewsWithIds.put(R.id.interaction, 6);
        sViewsWithIds.put(R.id.float1, 7);
        sViewsWithIds.put(R.id.avatar1, 8);
        sViewsWithIds.put(R.id.content1, 9);
        sViewsWithIds.put(R.id.float2, 10);
        sViewsWithIds.put(R.id.avatar2, 11);
        sViewsWithIds.put(R.id.content2, 12);
        sViewsWithIds.put(R.id.float3, 13);
        sViewsWithIds.put(R.id.avatar3, 14);
        sViewsWithIds.put(R.id.content3, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentParadiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentParadiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot. For example, avatar1 comes from slot 8 because
        // R.id.avatar1 maps to 8, so editing the map means editing these indices too.
        super(bindingComponent, root, 0
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[8]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[11]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then attaches this binding to the root so bind can find it again
        // later.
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
