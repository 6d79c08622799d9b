/*
 * Binds the activity_mine layout to ActivityMineBinding's fields. A static table assigns 27 view
 * ids to slots 1 to 27, mapBindings fills a 28-slot array whose slot 0 is the FrameLayout root,
 * and the private constructor casts each slot into the superclass constructor. The layout has no
 * variables or observed fields, so the only state is a dirty flag. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.talrolia.social.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolia.social.games.R;

@SuppressWarnings("unchecked")
public class ActivityMineBindingImpl extends ActivityMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot for that id. R.id.follow_btn is slot 27, the highest, which
        // is why the array below has 28 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parallax, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.collapse, 5);
        sViewsWithIds.put(R.id.panel_lyt, 6);
        sViewsWithIds.put(R.id.panel, 7);
        sViewsWithIds.put(R.id.name_body, 8);
        sViewsWithIds.put(R.id.nickname, 9);
        sViewsWithIds.put(R.id.gender, 10);
        sViewsWithIds.put(R.id.user_vip, 11);
        sViewsWithIds.put(R.id.signature, 12);
        sViewsWithIds.put(R.id.avatar, 13);
        sViewsWithIds.put(R.id.edit_btn, 14);
        sViewsWithIds.put(R.id.linear_gold, 15);
        sViewsWithIds.put(R.id.gold, 16);
        sViewsWithIds.put(R.id.activity, 17);
        sViewsWithIds.put(R.id.exchange_body, 18);
        sViewsWithIds.put(R.id.played_games, 19);
        sViewsWithIds.put(R.id.game_history, 20);
        sViewsWithIds.put(R.id.mine_topic_list, 21);
        sViewsWithIds.put(R.id.follow_pla, 22);
        sViewsWithIds.put(R.id.footer, 23);
        sViewsWithIds.put(R.id.mine_toolbar, 24);
        sViewsWithIds.put(R.id.title_avatar, 25);
        sViewsWithIds.put(R.id.title_name, 26);
        sViewsWithIds.put(R.id.follow_btn, 27);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus root slot 0. sIncludes is null, so no included layout
        // is bound separately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ActivityMineBinding's alphabetical parameter list, so slots are
        // picked out of order: activity is slot 17, avatar slot 13 and collapse slot 5. A wrong
        // index still compiles when two views share a type; for example, slots 13 and 25 are both
        // CircleImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.talrolia.social.games.views.textview.SuperButton) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.talrolia.social.games.views.textview.SuperButton) bindings[27]
            , (android.view.View) bindings[22]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.talrolia.social.games.views.textview.shape.ShapeRelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.talrolia.social.games.views.textview.CircleImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root keeps no mapping tag after this. setRootTag then stores this binding on the
        // root so lookups from that view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calls requestRebind, which queues the first executeBindings, so the binding starts out
        // pending.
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
            // Any nonzero value counts as pending, including the initial all-ones value.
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
        // No view is written here because the layout binds no expressions. Clearing the flag is
        // what ends the pending state that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
