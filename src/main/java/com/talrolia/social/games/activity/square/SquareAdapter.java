/*
 * Binds each post row: the poster's avatar and name, the VIP and gender marks, a relative time,
 * the text, the location and topic labels, an image grid, and the like-or-delete, message,
 * download and share buttons. Hosts configure the adapter through setters before rows bind.
 * setOwner fetches the topic and login view models from the owner. setMLifecycleOwner then
 * registers observers on the topic view model's results, so it does nothing if it is called before
 * setOwner. The boolean flags decide only which labels and whether the avatar are clickable, and
 * whether the action button deletes. loginPrompt takes its fragment manager from the activity, so
 * setActivity must be called first.
 */
package com.talrolia.social.games.activity.square;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mob.MobSDK;
import com.talrolia.social.games.R;
import com.talrolia.social.games.activity.download.DownloadCenterActivity;
import com.talrolia.social.games.activity.information.ChatActivity;
import com.talrolia.social.games.activity.login.LoginViewModel;
import com.talrolia.social.games.activity.mine.MineActivity;
import com.talrolia.social.games.activity.topic.TopicTypeActivity;
import com.talrolia.social.games.activity.topic.TopicViewModel;
import com.talrolia.social.games.business.topic.TopicReq;
import com.talrolia.social.games.config.PublicMethodKt;
import com.talrolia.social.games.views.dialog.LoginDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import cn.sharesdk.onekeyshare.OnekeyShare;
import kotlin.jvm.internal.Ref;

/**
 * Rows of posts (square feed, a topic or city list, a profile). Java, because its callers set the
 * same members both as properties and through their setters.
 */
public class SquareAdapter extends BaseQuickAdapter<TopicReq, BaseViewHolder> {
    /**
     * The store the view models are taken from; it is set only through setOwner.
     */
    private ViewModelStoreOwner owner;
    private LifecycleOwner mLifecycleOwner;
    private FragmentActivity activity;
    /**
     * Both view models stay null until setOwner runs.
     */
    private TopicViewModel mTopicViewModel;
    private LoginViewModel mLoginViewModel;
    /**
     * One dialog is reused by every loginPrompt call, and each call sets its confirm listener
     * again.
     */
    private final LoginDialog mLoginDialog = new LoginDialog();
    private MineActivity mineA;
    /** The location label opens the posts of that city. */
    private boolean location;
    /** The topic label opens the posts of that topic. */
    private boolean type;
    /** The avatar opens the poster's profile (avatar in the square feed, isA in a topic list). */
    private boolean avatar;
    private boolean isA;
    /** The list is the user's own posts: the action button deletes instead of liking. */
    private boolean mine;

    /**
     * Starts with no list; posts are supplied later through the adapter's data methods.
     */
    public SquareAdapter() {
        super(R.layout.square_list_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicReq item) {
        Context context = getContext();
        // own is true only when the post has a user id equal to the logged-in user's id. A null
        // post id, or no login, makes it false.
        boolean own = item.getUserId() != null && item.getUserId().equals(PublicMethodKt.getUserInfo().getId());
        TextView userName = holder.getView(R.id.user_name);
        userName.setText(item.getNickName());
        ImageView userAvatar = holder.getView(R.id.user_avatar);
        Glide.with(context).load(item.getAvatarUrl()).dontAnimate().placeholder(PublicMethodKt.getDefAvatar()).into(userAvatar);
        // When avatar or isA is set and the post is not the user's own, the avatar opens
        // MineActivity for the poster; otherwise the listener is cleared, because a recycled
        // holder may still carry one from an earlier row.
        userAvatar.setOnClickListener((avatar || isA) && !own ? v -> context.startActivity(
                new Intent(context, MineActivity.class).putExtra("transferUserId", (Serializable) item.getUserId())) : null);
        // setOnClickListener(null) leaves a view clickable, so clickability is reset here to match
        // the listener.
        userAvatar.setClickable((avatar || isA) && !own);
        String gender = item.getGenderName();
        holder.setGone(R.id.user_sex, TextUtils.isEmpty(gender));
        // Any non-empty gender other than 男 gets the women icon.
        holder.setImageResource(R.id.user_sex, "男".equals(gender) ? R.mipmap.ic_men : R.mipmap.ic_women);
        // isVip is a string. Any non-empty value other than "No" counts as VIP: "Yes" shows the
        // badge and colours the name, while "" or "No" hides the badge.
        boolean vip = !TextUtils.isEmpty(item.isVip()) && !"No".equals(item.isVip());
        holder.setImageResource(R.id.user_vip, R.mipmap.ic_mini_vip);
        holder.setGone(R.id.user_vip, !vip);
        userName.setTextColor(ContextCompat.getColor(context, vip ? R.color.easy_photos_fg_primary : R.color.color_333333));
        // The creation time is read as epoch milliseconds and shown relative to now, such as "5
        // minutes ago"; a null time shows nothing.
        holder.setText(R.id.square_time, item.getCreateTime() == null ? "" : DateUtils.getRelativeTimeSpanString(item.getCreateTime()));
        holder.setText(R.id.square_content, item.getContent());
        holder.setGone(R.id.square_content, TextUtils.isEmpty(item.getContent()));

        TextView userLocation = holder.getView(R.id.user_location);
        userLocation.setText(item.getLocation());
        userLocation.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View.GONE : View.VISIBLE);
        // With location set, the label opens TopicTypeActivity with list type 2, titled with the
        // city. The topic label below uses list type 1, titled with the topic name.
        userLocation.setOnClickListener(location ? v -> context.startActivity(new Intent(context, TopicTypeActivity.class)
                .putExtra("transferUserId", (Serializable) item.getUserId())
                .putExtra("TOPIC_LIST_TYPE", 2)
                .putExtra("TOPIC_LIST_TYPE_TITLE", item.getLocation())
                .putExtra("TOPIC_LIST_TOPIC_TYPE", (Serializable) item.getTopic())) : null);
        userLocation.setClickable(location);
        TextView squareType = holder.getView(R.id.square_type);
        // A null topic name still builds the text "#null#", but the next line hides the label in
        // that case.
        squareType.setText("#" + item.getTopicName() + "#");
        squareType.setVisibility(TextUtils.isEmpty(item.getTopicName()) ? View.GONE : View.VISIBLE);
        squareType.setOnClickListener(type ? v -> context.startActivity(new Intent(context, TopicTypeActivity.class)
                .putExtra("TOPIC_LIST_TYPE", 1)
                .putExtra("TOPIC_LIST_TYPE_TITLE", item.getTopicName())
                .putExtra("TOPIC_LIST_TOPIC_TYPE", (Serializable) item.getTopic())) : null);
        squareType.setClickable(type);

        // A new three-column grid and ImgAdapter are installed on every bind, so a recycled row
        // never shows the previous post's images.
        RecyclerView squareImg = holder.getView(R.id.square_img);
        // ImageClickListener takes the grid wrapped in a Kotlin ObjectRef, so it is wrapped here.
        Ref.ObjectRef<RecyclerView> imgList = new Ref.ObjectRef<>();
        imgList.element = squareImg;
        ImgAdapter imgAdapter = new ImgAdapter();
        squareImg.setLayoutManager(new GridLayoutManager(context, 3));
        squareImg.setAdapter(imgAdapter);
        imgAdapter.setNewInstance(item.getPathUrl());
        imgAdapter.setOnItemClickListener(new ImageClickListener(this, imgList));

        ImageView likeSquare = holder.getView(R.id.like_square);
        // In a mine list the button shows the delete icon. Otherwise it shows the liked icon only
        // when the user is logged in and the post's isLike is "Yes".
        likeSquare.setImageResource(mine ? R.mipmap.ic_delete_back
                : PublicMethodKt.isLogin() && "Yes".equals(item.isLike()) ? R.mipmap.ic_like : R.mipmap.ic_un_like);
        // The adapter and the vibrator service reach TopicActionClickListener inside ObjectRef
        // holders, typed as Object.
        Ref.ObjectRef<Object> adapterRef = new Ref.ObjectRef<>();
        adapterRef.element = this;
        Ref.ObjectRef<Object> vibratorRef = new Ref.ObjectRef<>();
        vibratorRef.element = context.getSystemService(Context.VIBRATOR_SERVICE);
        likeSquare.setOnClickListener(new TopicActionClickListener(this, item, adapterRef, vibratorRef));

        // The message button is hidden on the user's own posts, so the user is never offered a
        // chat with themselves.
        holder.setGone(R.id.msg_square, own);
        // A logged-out user gets the login prompt instead. Otherwise a chat opens with id "im_"
        // plus the poster's user id, so user 42 becomes im_42.
        holder.getView(R.id.msg_square).setOnClickListener(v -> {
            if (!PublicMethodKt.isLogin()) {
                loginPrompt();
                return;
            }
            ChatInfo info = new ChatInfo();
            info.setType(1);
            info.setId("im_" + item.getUserId());
            info.setChatName(item.getNickName());
            context.startActivity(new Intent(context, ChatActivity.class).putExtra("chatInfo", info));
        });
        // The download button shows only when the post carries game details, which are passed to
        // DownloadCenterActivity with DOWNLOAD_TYPE 1.
        holder.setGone(R.id.down_btn, item.getGameDetailsVO() == null);
        holder.getView(R.id.down_btn).setOnClickListener(v -> context.startActivity(new Intent(context, DownloadCenterActivity.class)
                .putExtra("DOWNLOAD_TYPE", 1)
                .putExtra("DOWNLOAD_GAME", (Parcelable) item.getGameDetailsVO())));
        holder.getView(R.id.share_square).setOnClickListener(v -> {
            // The share link is the URL saved under IS_SHARE_URL, or the share_url string resource
            // when none is saved.
            String url = SPUtils.getInstance().getString("IS_SHARE_URL", context.getString(R.string.share_url));
            OnekeyShare oks = new OnekeyShare();
            oks.setTitle(PublicMethodKt.getUserInfo().getNickName() + "邀请你来玩" + context.getString(R.string.app_name));
            oks.setTitleUrl(url);
            // A post with no text shares a fixed invitation line instead. The first image, if
            // there is one, becomes the share image.
            oks.setText(item.getContent() == null ? "快来体验吧！" : item.getContent());
            List<String> pathUrl = item.getPathUrl();
            if (pathUrl != null && !pathUrl.isEmpty()) oks.setImageUrl(pathUrl.get(0));
            oks.setUrl(url);
            // The share sheet is shown with the SDK's context, not the row's.
            oks.show(MobSDK.getContext());
        });
    }

    /** Offers the login dialog, whose prompt button logs in at once with this device's id. */
    public void loginPrompt() {
        // Throws NullPointerException when setActivity has not been called.
        mLoginDialog.setConfirmListener(new LoginPromptListener(this))
                .onShow(Objects.requireNonNull(activity).getSupportFragmentManager().beginTransaction());
    }

    public ViewModelStoreOwner getOwner() {
        return owner;
    }

    /** The view models come from this owner. */
    public void setOwner(ViewModelStoreOwner owner) {
        this.owner = owner;
        // Both view models are scoped to owner, so screens that share an owner also share their
        // results.
        mTopicViewModel = new ViewModelProvider(owner).get(TopicViewModel.class);
        mLoginViewModel = new ViewModelProvider(owner).get(LoginViewModel.class);
    }

    public LifecycleOwner getMLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Observes the like, unlike and image-save results for as long as this owner lives. */
    public void setMLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        // Before setOwner there is no view model, so nothing is observed. setOwner does not
        // register observers later, so it must be called first.
        if (mTopicViewModel == null) return;
        // Each call adds a new set of observers, so this should be called once per owner.
        mTopicViewModel.getPostLikeResult().observe(lifecycleOwner, new FirstStringObserver());
        mTopicViewModel.getOnPostLikeResult().observe(lifecycleOwner, new SecondStringObserver());
        mTopicViewModel.getSaveImgResult().observe(lifecycleOwner, new ThirdStringObserver());
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public TopicViewModel getMTopicViewModel() {
        return mTopicViewModel;
    }

    public LoginViewModel getMLoginViewModel() {
        return mLoginViewModel;
    }

    public LoginDialog getMLoginDialog() {
        return mLoginDialog;
    }

    public MineActivity getMineA() {
        return mineA;
    }

    /** The profile screen showing this list; it reloads its posts after one is deleted. */
    public void setMine(MineActivity mineA) {
        this.mineA = mineA;
    }

    public boolean isMine() {
        return mine;
    }

    /**
     * Overloads setMine(MineActivity); this one sets the flag that makes the action button delete.
     */
    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public boolean getLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public boolean getType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public boolean getAvatar() {
        return avatar;
    }

    public void setAvatar(boolean avatar) {
        this.avatar = avatar;
    }

    public boolean isA() {
        return isA;
    }

    public void setA(boolean isA) {
        this.isA = isA;
    }
}
