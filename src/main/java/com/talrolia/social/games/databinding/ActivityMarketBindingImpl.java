/*
 * Concrete binding for activity_market, built the same way as ActivityMainBindingImpl. On creation
 * it scans the view tree once into a 30-slot array, with the root in slot 0 and 29 id-matched
 * views in slots 1 to 29, and passes the slots to ActivityMarketBinding. There are no variables or
 * observed fields, so the dirty flag only marks a single initial pass. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.talrolia.social.games.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.R;

@Keep
public class ActivityMarketBindingImpl extends ActivityMarketBinding  {

  /**
   * Null because no included layout needs a nested binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-to-slot table read by mapBindings. Slot 0 is absent because the root is handled
    // separately, leaving 29 entries for 30 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.bannerBody, 2);
    sViewsWithIds.put(R.id.banner_container, 3);
    sViewsWithIds.put(R.id.closeBtns, 4);
    sViewsWithIds.put(R.id.game_btn, 5);
    sViewsWithIds.put(R.id.game_icon, 6);
    sViewsWithIds.put(R.id.square_btn, 7);
    sViewsWithIds.put(R.id.square_icon, 8);
    sViewsWithIds.put(R.id.msg_btn, 9);
    sViewsWithIds.put(R.id.msg_icon, 10);
    sViewsWithIds.put(R.id.drawer_head, 11);
    sViewsWithIds.put(R.id.drawer_user_avatar, 12);
    sViewsWithIds.put(R.id.drawer_user_name, 13);
    sViewsWithIds.put(R.id.drawer_user_edit, 14);
    sViewsWithIds.put(R.id.drawer_user_vip, 15);
    sViewsWithIds.put(R.id.linearLayoutCompat, 16);
    sViewsWithIds.put(R.id.dynamic_body, 17);
    sViewsWithIds.put(R.id.dynamic, 18);
    sViewsWithIds.put(R.id.mine_follow, 19);
    sViewsWithIds.put(R.id.mine_attention, 20);
    sViewsWithIds.put(R.id.follow_mine, 21);
    sViewsWithIds.put(R.id.attention_mine, 22);
    sViewsWithIds.put(R.id.playing_btn, 23);
    sViewsWithIds.put(R.id.download_btn, 24);
    sViewsWithIds.put(R.id.vip_btn, 25);
    sViewsWithIds.put(R.id.help_btn, 26);
    sViewsWithIds.put(R.id.feedback_btn, 27);
    sViewsWithIds.put(R.id.exchange_btn, 28);
    sViewsWithIds.put(R.id.setting_btn, 29);
  }

  public ActivityMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 30 must cover the highest slot here, 29. A smaller count would put that slot
    // out of bounds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots in the superclass's parameter order, not slot order. For example, slot 24,
    // matched through R.id.download_btn, becomes downloadBtn, and slot 1, from
    // R.id.fragment_container, becomes fragmentContainer. The leading 0 is the local field count.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[22]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.talrolia.social.games.views.textview.SuperTextView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.talrolia.social.games.views.textview.CircleImageView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (com.talrolia.social.games.views.textview.SuperTextView) bindings[28]
        , (com.talrolia.social.games.views.textview.SuperTextView) bindings[27]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.talrolia.social.games.views.textview.SuperTextView) bindings[26]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.talrolia.social.games.views.textview.SuperTextView) bindings[23]
        , (com.talrolia.social.games.views.textview.SuperTextView) bindings[29]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.talrolia.social.games.views.textview.SuperTextView) bindings[25]
        );
    // Clears the root's plain tag, then setRootTag stores this binding on the root view so it can
    // be retrieved from it.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Field initializers have already run, so this leaves mDirtyFlags at 1 and schedules the
    // initial rebind.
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
    // Reports a pending pass from construction, or any invalidateAll, until executeBindings resets
    // the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout. The arguments are ignored, nothing is kept, and true is
    // returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a binding pass only zeroes the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
