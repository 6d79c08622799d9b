/*
 * Maps this module's layout resources to the binding classes that wrap them, so a caller holding
 * an inflated root view and a layout id gets back the matching ViewDataBinding.
 * INTERNAL_LAYOUT_ID_LOOKUP first narrows the layout id to a local number from 1 to 75. A switch
 * on that number then checks the root view's String tag against the one expected literal and
 * constructs the binding. InnerLayoutIdLookup runs the same link in reverse, from tag to layout
 * id, and InnerBrLookup turns binding variable ids into names. Layouts not listed here yield null
 * or 0, and collectDependencies returns two library mappers.
 */
package com.talrolia.social.games;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.games.databinding.ActivityAnimeBindingImpl;
import com.talrolia.social.games.databinding.ActivityAnimeDetailsBindingImpl;
import com.talrolia.social.games.databinding.ActivityAnswerBindingImpl;
import com.talrolia.social.games.databinding.ActivityChatBindingImpl;
import com.talrolia.social.games.databinding.ActivityDigGoldCoinsBindingImpl;
import com.talrolia.social.games.databinding.ActivityDownloadCenterBindingImpl;
import com.talrolia.social.games.databinding.ActivityEditInfoBindingImpl;
import com.talrolia.social.games.databinding.ActivityExchange2BindingImpl;
import com.talrolia.social.games.databinding.ActivityExchangeBindingImpl;
import com.talrolia.social.games.databinding.ActivityFeedbackBindingImpl;
import com.talrolia.social.games.databinding.ActivityFoldCoinsBindingImpl;
import com.talrolia.social.games.databinding.ActivityFollowBindingImpl;
import com.talrolia.social.games.databinding.ActivityGameDetailsBindingImpl;
import com.talrolia.social.games.databinding.ActivityGiftDetailsBindingImpl;
import com.talrolia.social.games.databinding.ActivityGiftListBindingImpl;
import com.talrolia.social.games.databinding.ActivityH5GameBindingImpl;
import com.talrolia.social.games.databinding.ActivityHelpBindingImpl;
import com.talrolia.social.games.databinding.ActivityIllustrateBindingImpl;
import com.talrolia.social.games.databinding.ActivityInputPhoneBindingImpl;
import com.talrolia.social.games.databinding.ActivityIntroductionPersonalityBindingImpl;
import com.talrolia.social.games.databinding.ActivityJpChatBindingImpl;
import com.talrolia.social.games.databinding.ActivityJpImBindingImpl;
import com.talrolia.social.games.databinding.ActivityLoginBindingImpl;
import com.talrolia.social.games.databinding.ActivityLogoutBindingImpl;
import com.talrolia.social.games.databinding.ActivityMainBindingImpl;
import com.talrolia.social.games.databinding.ActivityMarketBindingImpl;
import com.talrolia.social.games.databinding.ActivityMatchBindingImpl;
import com.talrolia.social.games.databinding.ActivityMineBindingImpl;
import com.talrolia.social.games.databinding.ActivityPVideoBindingImpl;
import com.talrolia.social.games.databinding.ActivityParadiseEditBindingImpl;
import com.talrolia.social.games.databinding.ActivityParadiseTypeBindingImpl;
import com.talrolia.social.games.databinding.ActivityPlayingBindingImpl;
import com.talrolia.social.games.databinding.ActivityProductVipBindingImpl;
import com.talrolia.social.games.databinding.ActivityProtocolBindingImpl;
import com.talrolia.social.games.databinding.ActivityRecreationCenterBindingImpl;
import com.talrolia.social.games.databinding.ActivityRewardResultBindingImpl;
import com.talrolia.social.games.databinding.ActivityRongConversationBindingImpl;
import com.talrolia.social.games.databinding.ActivitySearchBindingImpl;
import com.talrolia.social.games.databinding.ActivitySearchGameBindingImpl;
import com.talrolia.social.games.databinding.ActivitySearchUserBindingImpl;
import com.talrolia.social.games.databinding.ActivitySettingBindingImpl;
import com.talrolia.social.games.databinding.ActivityShowMessageBindingImpl;
import com.talrolia.social.games.databinding.ActivitySplashBindingImpl;
import com.talrolia.social.games.databinding.ActivityTopicDetailsBindingImpl;
import com.talrolia.social.games.databinding.ActivityTopicPostBindingImpl;
import com.talrolia.social.games.databinding.ActivityTopicTypeBindingImpl;
import com.talrolia.social.games.databinding.ActivityTvideoBindingImpl;
import com.talrolia.social.games.databinding.ActivityVideoBindingImpl;
import com.talrolia.social.games.databinding.ActivityVisitBindingImpl;
import com.talrolia.social.games.databinding.ActivityWxPayBindingImpl;
import com.talrolia.social.games.databinding.ActivityYchatBindingImpl;
import com.talrolia.social.games.databinding.ActivityYconversationListBindingImpl;
import com.talrolia.social.games.databinding.BindAccountDialogBindingImpl;
import com.talrolia.social.games.databinding.ExchangeDialogBindingImpl;
import com.talrolia.social.games.databinding.FragmentAnimeBindingImpl;
import com.talrolia.social.games.databinding.FragmentFollowBindingImpl;
import com.talrolia.social.games.databinding.FragmentGiftPackBindingImpl;
import com.talrolia.social.games.databinding.FragmentHomeBindingImpl;
import com.talrolia.social.games.databinding.FragmentInformationBindingImpl;
import com.talrolia.social.games.databinding.FragmentMarketBindingImpl;
import com.talrolia.social.games.databinding.FragmentNewAnimBindingImpl;
import com.talrolia.social.games.databinding.FragmentParadiseBindingImpl;
import com.talrolia.social.games.databinding.FragmentParadiseTypeBindingImpl;
import com.talrolia.social.games.databinding.FragmentPersonalityBindingImpl;
import com.talrolia.social.games.databinding.FragmentRankBindingImpl;
import com.talrolia.social.games.databinding.FragmentRecreationCenterBindingImpl;
import com.talrolia.social.games.databinding.FragmentSquareBindingImpl;
import com.talrolia.social.games.databinding.FragmentVideoBindingImpl;
import com.talrolia.social.games.databinding.FragmentVideoPersonalityBindingImpl;
import com.talrolia.social.games.databinding.GameFragmentBindingImpl;
import com.talrolia.social.games.databinding.GoldDialogBindingImpl;
import com.talrolia.social.games.databinding.HomeHeadLayoutBindingImpl;
import com.talrolia.social.games.databinding.ItemDynamicCommentBindingImpl;
import com.talrolia.social.games.databinding.ItemDynamicReplyCommentBindingImpl;
import com.talrolia.social.games.databinding.ItemGameRankingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper with no instance state. Every table is static and
 * filled during class initialization, and the methods below only read those tables afterwards.
 * Each layout needs four places kept in step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a case in the single-view getDataBinder, and an InnerLayoutIdLookup entry whose key is
 * the identical tag string. Missing any one of them makes the lookups for that layout return null
 * or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for each layout, running from 1 to 75 with no gaps or repeats. They start at 1,
   * not 0, because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * treats any value not above 0 as an unknown layout. A constant of 0 would therefore make its
   * layout unreachable. The values only need to be distinct and positive; they are private and
   * serve only as table values and switch labels.
   */
  private static final int LAYOUT_ACTIVITYANIME = 1;

  private static final int LAYOUT_ACTIVITYANIMEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYANSWER = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYDIGGOLDCOINS = 5;

  private static final int LAYOUT_ACTIVITYDOWNLOADCENTER = 6;

  private static final int LAYOUT_ACTIVITYEDITINFO = 7;

  /**
   * ACTIVITYEXCHANGE takes 8 and ACTIVITYEXCHANGE2 takes 9. They are separate layouts,
   * activity_exchange and activity_exchange2, each with its own binding class, so they must not
   * share a number or a switch case.
   */
  private static final int LAYOUT_ACTIVITYEXCHANGE = 8;

  private static final int LAYOUT_ACTIVITYEXCHANGE2 = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFOLDCOINS = 11;

  private static final int LAYOUT_ACTIVITYFOLLOW = 12;

  private static final int LAYOUT_ACTIVITYGAMEDETAILS = 13;

  private static final int LAYOUT_ACTIVITYGIFTDETAILS = 14;

  private static final int LAYOUT_ACTIVITYGIFTLIST = 15;

  private static final int LAYOUT_ACTIVITYH5GAME = 16;

  private static final int LAYOUT_ACTIVITYHELP = 17;

  private static final int LAYOUT_ACTIVITYILLUSTRATE = 18;

  private static final int LAYOUT_ACTIVITYINPUTPHONE = 19;

  private static final int LAYOUT_ACTIVITYINTRODUCTIONPERSONALITY = 20;

  private static final int LAYOUT_ACTIVITYJPCHAT = 21;

  private static final int LAYOUT_ACTIVITYJPIM = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYLOGOUT = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMARKET = 26;

  private static final int LAYOUT_ACTIVITYMATCH = 27;

  private static final int LAYOUT_ACTIVITYMINE = 28;

  /**
   * ACTIVITYPVIDEO, for layout activity_p_video, comes before ACTIVITYPARADISEEDIT because the
   * numbering follows the layout names. In activity_p_ the underscore sorts before the a of
   * activity_pa. The order has no effect on lookups; only uniqueness matters.
   */
  private static final int LAYOUT_ACTIVITYPVIDEO = 29;

  private static final int LAYOUT_ACTIVITYPARADISEEDIT = 30;

  private static final int LAYOUT_ACTIVITYPARADISETYPE = 31;

  private static final int LAYOUT_ACTIVITYPLAYING = 32;

  private static final int LAYOUT_ACTIVITYPRODUCTVIP = 33;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 34;

  private static final int LAYOUT_ACTIVITYRECREATIONCENTER = 35;

  private static final int LAYOUT_ACTIVITYREWARDRESULT = 36;

  private static final int LAYOUT_ACTIVITYRONGCONVERSATION = 37;

  private static final int LAYOUT_ACTIVITYSEARCH = 38;

  private static final int LAYOUT_ACTIVITYSEARCHGAME = 39;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSHOWMESSAGE = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 44;

  private static final int LAYOUT_ACTIVITYTOPICPOST = 45;

  private static final int LAYOUT_ACTIVITYTOPICTYPE = 46;

  private static final int LAYOUT_ACTIVITYTVIDEO = 47;

  private static final int LAYOUT_ACTIVITYVIDEO = 48;

  private static final int LAYOUT_ACTIVITYVISIT = 49;

  private static final int LAYOUT_ACTIVITYWXPAY = 50;

  private static final int LAYOUT_ACTIVITYYCHAT = 51;

  private static final int LAYOUT_ACTIVITYYCONVERSATIONLIST = 52;

  /**
   * From here the names leave the activity_ prefix. The two dialog layouts, bind_account_dialog
   * and exchange_dialog, take 53 and 54 and are bound like the screens above, by a tag check on
   * their root view.
   */
  private static final int LAYOUT_BINDACCOUNTDIALOG = 53;

  private static final int LAYOUT_EXCHANGEDIALOG = 54;

  /**
   * The fragment_ layouts take the fifteen numbers from 55 through 69.
   */
  private static final int LAYOUT_FRAGMENTANIME = 55;

  private static final int LAYOUT_FRAGMENTFOLLOW = 56;

  private static final int LAYOUT_FRAGMENTGIFTPACK = 57;

  private static final int LAYOUT_FRAGMENTHOME = 58;

  private static final int LAYOUT_FRAGMENTINFORMATION = 59;

  private static final int LAYOUT_FRAGMENTMARKET = 60;

  private static final int LAYOUT_FRAGMENTNEWANIM = 61;

  private static final int LAYOUT_FRAGMENTPARADISE = 62;

  private static final int LAYOUT_FRAGMENTPARADISETYPE = 63;

  private static final int LAYOUT_FRAGMENTPERSONALITY = 64;

  private static final int LAYOUT_FRAGMENTRANK = 65;

  private static final int LAYOUT_FRAGMENTRECREATIONCENTER = 66;

  private static final int LAYOUT_FRAGMENTSQUARE = 67;

  private static final int LAYOUT_FRAGMENTVIDEO = 68;

  private static final int LAYOUT_FRAGMENTVIDEOPERSONALITY = 69;

  /**
   * game_fragment gets 70, after the fragment_ run rather than inside it, because its layout name
   * starts with game_ and the numbering follows name order.
   */
  private static final int LAYOUT_GAMEFRAGMENT = 70;

  private static final int LAYOUT_GOLDDIALOG = 71;

  private static final int LAYOUT_HOMEHEADLAYOUT = 72;

  /**
   * The item_ layouts close the list at 73 through 75. Each is bound from one root view with one
   * tag, the same as a full screen.
   */
  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 73;

  private static final int LAYOUT_ITEMDYNAMICREPLYCOMMENT = 74;

  /**
   * 75 is the highest number and equals the number of layouts. It is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the InnerLayoutIdLookup HashMap.
   */
  private static final int LAYOUT_ITEMGAMERANKING = 75;

  /**
   * Keyed by each layout's R.layout resource id, valued by the local number above. SparseIntArray
   * keeps its int keys sorted, finds them by binary search and boxes neither side. Its capacity of
   * 75 matches the number of put calls below, so filling it does not grow the backing arrays. A
   * layout id that was never put, such as one from a library module, reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs a resource id with its constant. If two lines used the same constant, both
    // layouts would reach the same switch case, and that case's tag check would reject the views
    // of one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anime, LAYOUT_ACTIVITYANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anime_details, LAYOUT_ACTIVITYANIMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dig_gold_coins, LAYOUT_ACTIVITYDIGGOLDCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_center, LAYOUT_ACTIVITYDOWNLOADCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange2, LAYOUT_ACTIVITYEXCHANGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fold_coins, LAYOUT_ACTIVITYFOLDCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_details, LAYOUT_ACTIVITYGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_details, LAYOUT_ACTIVITYGIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_list, LAYOUT_ACTIVITYGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_game, LAYOUT_ACTIVITYH5GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_illustrate, LAYOUT_ACTIVITYILLUSTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_phone, LAYOUT_ACTIVITYINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction_personality, LAYOUT_ACTIVITYINTRODUCTIONPERSONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jp_chat, LAYOUT_ACTIVITYJPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jp_im, LAYOUT_ACTIVITYJPIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p_video, LAYOUT_ACTIVITYPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paradise_edit, LAYOUT_ACTIVITYPARADISEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paradise_type, LAYOUT_ACTIVITYPARADISETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playing, LAYOUT_ACTIVITYPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_vip, LAYOUT_ACTIVITYPRODUCTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recreation_center, LAYOUT_ACTIVITYRECREATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_result, LAYOUT_ACTIVITYREWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rong_conversation, LAYOUT_ACTIVITYRONGCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_game, LAYOUT_ACTIVITYSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_message, LAYOUT_ACTIVITYSHOWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_post, LAYOUT_ACTIVITYTOPICPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_type, LAYOUT_ACTIVITYTOPICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tvideo, LAYOUT_ACTIVITYTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit, LAYOUT_ACTIVITYVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay, LAYOUT_ACTIVITYWXPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ychat, LAYOUT_ACTIVITYYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yconversation_list, LAYOUT_ACTIVITYYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_account_dialog, LAYOUT_BINDACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_dialog, LAYOUT_EXCHANGEDIALOG);
    // Fragment entries begin here at 55. Each must pair with the constant named after the same
    // layout, because the switch picks the binding class from the number alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime, LAYOUT_FRAGMENTANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_pack, LAYOUT_FRAGMENTGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_anim, LAYOUT_FRAGMENTNEWANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paradise, LAYOUT_FRAGMENTPARADISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paradise_type, LAYOUT_FRAGMENTPARADISETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personality, LAYOUT_FRAGMENTPERSONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_center, LAYOUT_FRAGMENTRECREATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_personality, LAYOUT_FRAGMENTVIDEOPERSONALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment, LAYOUT_GAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_dialog, LAYOUT_GOLDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_head_layout, LAYOUT_HOMEHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_reply_comment, LAYOUT_ITEMDYNAMICREPLYCOMMENT);
    // Last of the 75 entries. A layout given a constant but never put here stays invisible to
    // getDataBinder, which returns null for its id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_ranking, LAYOUT_ITEMGAMERANKING);
  }

  /**
   * Builds the binding for one inflated root view. An unknown resource id returns null at once
   * without touching the view. A known id requires a non-null tag and then an exact tag match in
   * that layout's case. For example, R.layout.fragment_home gives 58, the view's tag must equal
   * "layout/fragment_home_0", and a FragmentHomeBindingImpl is built from the component and the
   * view. The component argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not in the table. The constants start at 1, so no real entry
    // can be confused with that default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids listed in this class go further. Any other id skips the tag read and ends at the
    // null return below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry a tag by this method. The tag is compared with String.equals
      // against String literals, so a tag of any other type fails every case, even one whose
      // toString would match.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to a binding, so this throws a
      // RuntimeException instead of returning null. A null return would look the same as an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one exact tag check, a constructor call on a match,
      // otherwise an IllegalArgumentException naming the layout and the tag received. There is a
      // case for each constant from 1 to 75, so any number read from the table lands in a case.
      switch(localizedLayoutId) {
        // Worked case: a view from activity_anime arrives with local number 1. The tag
        // "layout/activity_anime_0" builds ActivityAnimeBindingImpl. A tag such as
        // "layout/activity_chat_0" throws, with the message ending "Received:
        // layout/activity_chat_0".
        case  LAYOUT_ACTIVITYANIME: {
          if ("layout/activity_anime_0".equals(tag)) {
            return new ActivityAnimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANIMEDETAILS: {
          if ("layout/activity_anime_details_0".equals(tag)) {
            return new ActivityAnimeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anime_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGGOLDCOINS: {
          if ("layout/activity_dig_gold_coins_0".equals(tag)) {
            return new ActivityDigGoldCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dig_gold_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADCENTER: {
          if ("layout/activity_download_center_0".equals(tag)) {
            return new ActivityDownloadCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        // Tags are matched whole, so "layout/activity_exchange_0" arriving in this case fails even
        // though it shares the start of the expected string. The check uses equals, not
        // startsWith.
        case  LAYOUT_ACTIVITYEXCHANGE2: {
          if ("layout/activity_exchange2_0".equals(tag)) {
            return new ActivityExchange2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDCOINS: {
          if ("layout/activity_fold_coins_0".equals(tag)) {
            return new ActivityFoldCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fold_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOW: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDETAILS: {
          if ("layout/activity_game_details_0".equals(tag)) {
            return new ActivityGameDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDETAILS: {
          if ("layout/activity_gift_details_0".equals(tag)) {
            return new ActivityGiftDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTLIST: {
          if ("layout/activity_gift_list_0".equals(tag)) {
            return new ActivityGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5GAME: {
          if ("layout/activity_h5_game_0".equals(tag)) {
            return new ActivityH5GameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYILLUSTRATE: {
          if ("layout/activity_illustrate_0".equals(tag)) {
            return new ActivityIllustrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_illustrate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPHONE: {
          if ("layout/activity_input_phone_0".equals(tag)) {
            return new ActivityInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTIONPERSONALITY: {
          if ("layout/activity_introduction_personality_0".equals(tag)) {
            return new ActivityIntroductionPersonalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction_personality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJPCHAT: {
          if ("layout/activity_jp_chat_0".equals(tag)) {
            return new ActivityJpChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jp_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJPIM: {
          if ("layout/activity_jp_im_0".equals(tag)) {
            return new ActivityJpImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jp_im is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKET: {
          if ("layout/activity_market_0".equals(tag)) {
            return new ActivityMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCH: {
          if ("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        // The tag keeps the underscore of the layout name, "layout/activity_p_video_0". A tag
        // written from the class name instead, such as "layout/activity_pvideo_0", would throw
        // here.
        case  LAYOUT_ACTIVITYPVIDEO: {
          if ("layout/activity_p_video_0".equals(tag)) {
            return new ActivityPVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_p_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARADISEEDIT: {
          if ("layout/activity_paradise_edit_0".equals(tag)) {
            return new ActivityParadiseEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paradise_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARADISETYPE: {
          if ("layout/activity_paradise_type_0".equals(tag)) {
            return new ActivityParadiseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paradise_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYING: {
          if ("layout/activity_playing_0".equals(tag)) {
            return new ActivityPlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTVIP: {
          if ("layout/activity_product_vip_0".equals(tag)) {
            return new ActivityProductVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECREATIONCENTER: {
          if ("layout/activity_recreation_center_0".equals(tag)) {
            return new ActivityRecreationCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recreation_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDRESULT: {
          if ("layout/activity_reward_result_0".equals(tag)) {
            return new ActivityRewardResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRONGCONVERSATION: {
          if ("layout/activity_rong_conversation_0".equals(tag)) {
            return new ActivityRongConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rong_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGAME: {
          if ("layout/activity_search_game_0".equals(tag)) {
            return new ActivitySearchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSER: {
          if ("layout/activity_search_user_0".equals(tag)) {
            return new ActivitySearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMESSAGE: {
          if ("layout/activity_show_message_0".equals(tag)) {
            return new ActivityShowMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAILS: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new ActivityTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICPOST: {
          if ("layout/activity_topic_post_0".equals(tag)) {
            return new ActivityTopicPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICTYPE: {
          if ("layout/activity_topic_type_0".equals(tag)) {
            return new ActivityTopicTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_type is invalid. Received: " + tag);
        }
        // Unlike activity_p_video, this name has no underscore after the t, so the expected tag is
        // "layout/activity_tvideo_0" and must be matched exactly as written.
        case  LAYOUT_ACTIVITYTVIDEO: {
          if ("layout/activity_tvideo_0".equals(tag)) {
            return new ActivityTvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISIT: {
          if ("layout/activity_visit_0".equals(tag)) {
            return new ActivityVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXPAY: {
          if ("layout/activity_wx_pay_0".equals(tag)) {
            return new ActivityWxPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYCHAT: {
          if ("layout/activity_ychat_0".equals(tag)) {
            return new ActivityYchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ychat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYCONVERSATIONLIST: {
          if ("layout/activity_yconversation_list_0".equals(tag)) {
            return new ActivityYconversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yconversation_list is invalid. Received: " + tag);
        }
        // Dialog layouts pass through the same check: the root view bound here must carry
        // "layout/bind_account_dialog_0", or the call throws.
        case  LAYOUT_BINDACCOUNTDIALOG: {
          if ("layout/bind_account_dialog_0".equals(tag)) {
            return new BindAccountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_account_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCHANGEDIALOG: {
          if ("layout/exchange_dialog_0".equals(tag)) {
            return new ExchangeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exchange_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANIME: {
          if ("layout/fragment_anime_0".equals(tag)) {
            return new FragmentAnimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTPACK: {
          if ("layout/fragment_gift_pack_0".equals(tag)) {
            return new FragmentGiftPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKET: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWANIM: {
          if ("layout/fragment_new_anim_0".equals(tag)) {
            return new FragmentNewAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARADISE: {
          if ("layout/fragment_paradise_0".equals(tag)) {
            return new FragmentParadiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paradise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARADISETYPE: {
          if ("layout/fragment_paradise_type_0".equals(tag)) {
            return new FragmentParadiseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paradise_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALITY: {
          if ("layout/fragment_personality_0".equals(tag)) {
            return new FragmentPersonalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECREATIONCENTER: {
          if ("layout/fragment_recreation_center_0".equals(tag)) {
            return new FragmentRecreationCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recreation_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPERSONALITY: {
          if ("layout/fragment_video_personality_0".equals(tag)) {
            return new FragmentVideoPersonalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_personality is invalid. Received: " + tag);
        }
        // This tag follows the same rule as every case: "layout/", then the layout name, then
        // "_0", giving "layout/game_fragment_0". A new case's literal can be derived from its
        // layout name the same way.
        case  LAYOUT_GAMEFRAGMENT: {
          if ("layout/game_fragment_0".equals(tag)) {
            return new GameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDDIALOG: {
          if ("layout/gold_dialog_0".equals(tag)) {
            return new GoldDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gold_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADLAYOUT: {
          if ("layout/home_head_layout_0".equals(tag)) {
            return new HomeHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICCOMMENT: {
          if ("layout/item_dynamic_comment_0".equals(tag)) {
            return new ItemDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICREPLYCOMMENT: {
          if ("layout/item_dynamic_reply_comment_0".equals(tag)) {
            return new ItemDynamicReplyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_reply_comment is invalid. Received: " + tag);
        }
        // Last case, number 75. Every case above either returns or throws, so no path falls
        // through from one case to the next.
        case  LAYOUT_ITEMGAMERANKING: {
          if ("layout/item_game_ranking_0".equals(tag)) {
            return new ItemGameRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_ranking is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every reachable case
    // returns or throws.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. The id lookup and the null-tag check
   * match the single-view method, with the tag read from the first view only. The switch below has
   * no cases, so a call returns null, or throws when the layout is listed and its first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Reading it would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method; an unknown id reads 0 and goes straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views are not checked here. A null element
      // at index 0 throws when getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so for every number execution passes through the switch to the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    // An unknown id and a listed id whose first view has a tag both end here.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, backed by
   * InnerLayoutIdLookup. For example, "layout/fragment_rank_0" returns R.layout.fragment_rank.
   * "layout/fragment_rank_1", a tag of a layout not listed here, and a null tag all return 0, so 0
   * means no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the null tag is handled explicitly here. Returning first also
    // keeps InnerLayoutIdLookup from being initialized for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, which
    // fills all 75 entries; later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before the Integer is unboxed, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. The table holds only id 0,
   * named "_all". So 0 returns "_all", and every other id returns null, which is what
   * SparseArray.get gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the androidx base adapters mapper and the com.chad.library mapper, in that order. A
   * new ArrayList and new mapper instances are created on every call, so changes a caller makes to
   * the returned list do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two add calls exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because this class and both library mappers share the
    // simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the id-to-name table in a nested class means its static initializer runs only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It sits in a nested class so its 75 puts run on first use
   * rather than when DataBinderMapperImpl loads. getDataBinder never reads it, because that path
   * compares tags against literals instead.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 75 up to a table of 128 with a threshold of 96 at
     * the default load factor, so all 75 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Keys are the same tag literals used in getDataBinder's cases. Changing a spelling in one
      // place but not the other makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_anime_0", R.layout.activity_anime);
      sKeys.put("layout/activity_anime_details_0", R.layout.activity_anime_details);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_dig_gold_coins_0", R.layout.activity_dig_gold_coins);
      sKeys.put("layout/activity_download_center_0", R.layout.activity_download_center);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange2_0", R.layout.activity_exchange2);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_fold_coins_0", R.layout.activity_fold_coins);
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_game_details_0", R.layout.activity_game_details);
      sKeys.put("layout/activity_gift_details_0", R.layout.activity_gift_details);
      sKeys.put("layout/activity_gift_list_0", R.layout.activity_gift_list);
      sKeys.put("layout/activity_h5_game_0", R.layout.activity_h5_game);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_illustrate_0", R.layout.activity_illustrate);
      sKeys.put("layout/activity_input_phone_0", R.layout.activity_input_phone);
      sKeys.put("layout/activity_introduction_personality_0", R.layout.activity_introduction_personality);
      sKeys.put("layout/activity_jp_chat_0", R.layout.activity_jp_chat);
      sKeys.put("layout/activity_jp_im_0", R.layout.activity_jp_im);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_market_0", R.layout.activity_market);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_p_video_0", R.layout.activity_p_video);
      sKeys.put("layout/activity_paradise_edit_0", R.layout.activity_paradise_edit);
      sKeys.put("layout/activity_paradise_type_0", R.layout.activity_paradise_type);
      sKeys.put("layout/activity_playing_0", R.layout.activity_playing);
      sKeys.put("layout/activity_product_vip_0", R.layout.activity_product_vip);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_recreation_center_0", R.layout.activity_recreation_center);
      sKeys.put("layout/activity_reward_result_0", R.layout.activity_reward_result);
      sKeys.put("layout/activity_rong_conversation_0", R.layout.activity_rong_conversation);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_game_0", R.layout.activity_search_game);
      sKeys.put("layout/activity_search_user_0", R.layout.activity_search_user);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_message_0", R.layout.activity_show_message);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
      sKeys.put("layout/activity_topic_post_0", R.layout.activity_topic_post);
      sKeys.put("layout/activity_topic_type_0", R.layout.activity_topic_type);
      sKeys.put("layout/activity_tvideo_0", R.layout.activity_tvideo);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_visit_0", R.layout.activity_visit);
      sKeys.put("layout/activity_wx_pay_0", R.layout.activity_wx_pay);
      sKeys.put("layout/activity_ychat_0", R.layout.activity_ychat);
      sKeys.put("layout/activity_yconversation_list_0", R.layout.activity_yconversation_list);
      sKeys.put("layout/bind_account_dialog_0", R.layout.bind_account_dialog);
      sKeys.put("layout/exchange_dialog_0", R.layout.exchange_dialog);
      sKeys.put("layout/fragment_anime_0", R.layout.fragment_anime);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_gift_pack_0", R.layout.fragment_gift_pack);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_new_anim_0", R.layout.fragment_new_anim);
      sKeys.put("layout/fragment_paradise_0", R.layout.fragment_paradise);
      sKeys.put("layout/fragment_paradise_type_0", R.layout.fragment_paradise_type);
      sKeys.put("layout/fragment_personality_0", R.layout.fragment_personality);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_recreation_center_0", R.layout.fragment_recreation_center);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_personality_0", R.layout.fragment_video_personality);
      sKeys.put("layout/game_fragment_0", R.layout.game_fragment);
      sKeys.put("layout/gold_dialog_0", R.layout.gold_dialog);
      sKeys.put("layout/home_head_layout_0", R.layout.home_head_layout);
      sKeys.put("layout/item_dynamic_comment_0", R.layout.item_dynamic_comment);
      sKeys.put("layout/item_dynamic_reply_comment_0", R.layout.item_dynamic_reply_comment);
      // Last entry. All 75 keys are distinct, so no put overwrites another and the map ends with
      // 75 entries.
      sKeys.put("layout/item_game_ranking_0", R.layout.item_game_ranking);
    }
  }
}
