/*
 * Holds shared constants: string keys for stored flags and intent extras, message codes for a
 * Handler, and small integer codes for chat input actions, emoticon clicks and topic images. The
 * same integer values repeat across groups (1 and 2 each appear several times), so a code only has
 * meaning inside the group that checks it.
 */
package com.talrolia.social.games.config

/**
 * des 常量
 */
object Constant {

    const val IS_AUTO_EXIT = "IS_AUTO_EXIT"
    /**
     * The game id is kept as text, so it is compared or sent as a string, not as a number.
     */
    const val GAME_ID = "91"
    const val IS_SHOW_IM = "IS_SHOW_IM"
    const val IS_BANNER_OPEN = "IS_BANNER_OPEN"
    const val IS_FIRST_INSTALL = "IS_FIRST_INSTALL"
    const val IS_CHAPIN_OPEN = "IS_CHAPIN_OPEN"
    const val IS_SHOW_GAME = "IS_SHOW_GAME"
    const val IS_SHARE_URL = "IS_SHARE_URL"
    const val IS_SHARE_GAME = "IS_SHARE_GAME"

    const val USER_D_AVATAR = "USER_D_AVATAR"

    const val PROTOCOL_PRIVACY = "PROTOCOL_PRIVACY"
    const val FOLLOW_TYPE = "FOLLOW_TYPE"
    const val DOWNLOAD_TYPE = "DOWNLOAD_TYPE"
    const val DOWNLOAD_GAME = "DOWNLOAD_GAME"

    const val EXTRA_FROM_APPKEY = "from_appkey"
    const val EXTRA_FROM_USERNAME = "from_username"
    const val EXTRA_GROUPID = "from_gid"
    const val EXTRA_MSGID = "msgid"
    const val TARGET_ID = "targetId"
    const val TARGET_APP_KEY = "targetAppKey"

    const val TRNASFER_USER_ID = "transferUserId"

    //跳转参数
    const val EXTRA_IS_GROUP = "isGroup"//是否是群聊
    const val EXTRA_MSG_TYPE = "msg_type"//消息类型
    const val CONV_TYPE = "conversationType"
    const val CHAT_INFO = "chatInfo"
    const val CONV_TITLE = "conv_title"
    const val DRAFT = "draft"
    const val IS_FIRST = "is_first"
    const val MsgIDs = "msgIDs"

    //用于handler
    const val REFRESH_CONVERSATION_LIST = 0x3000
    const val DISMISS_REFRESH_HEADER = 0x3001
    const val ROAM_COMPLETED = 0x3002

    //添加消息内容按钮
    const val TAKE_PHOTO_MESSAGE = 2 //点击拍照

    //发送消息，点击表情按钮设置
    const val EMOTICON_CLICK_TEXT = 1    //点击笑脸
    const val EMOTICON_CLICK_BIGIMAGE = 2 //点击大图片表情

    /**
     * Together with TAKE_PHOTO_MESSAGE, TAKE_LOCATION, FILE_MESSAGE, TACK_VIDEO, TACK_VOICE and
     * BUSINESS_CARD, this takes the distinct values 1 through 7, so a new action in this group
     * needs a value outside that range.
     */
    const val IMAGE_MESSAGE = 1 //请求图片返回值
    const val TACK_VIDEO = 5//点击拍摄视频
    const val TACK_VOICE = 6//点击录制语音

    const val FILE_MESSAGE = 4 //请求文件返回值
    const val TAKE_LOCATION = 3//button点击事件

    const val BUSINESS_CARD = 7//button点击事件

    const val AD_PLATFORM_TYPE = "AD_PLATFORM_TYPE"
    const val USER_AVATAR = "USER_AVATAR"

    const val TOPIC_IMG_ICON = 1//图标
    const val TOPIC_IMG_ADD = 2//背景

    const val TOPIC_LIST_TYPE = "TOPIC_LIST_TYPE"//专题类型
    const val TOPIC_LIST_TOPIC_TYPE = "TOPIC_LIST_TOPIC_TYPE"//话题的类型 0 为推荐  1 为排行  2 为最新
    const val TOPIC_LIST_TYPE_TITLE = "TOPIC_LIST_TYPE_TITLE"//专题标题

    const val USER_OAID = "USER_OAID"//存储Oaid

}
