/*
 * Wraps one option name, which TopicLearnVo lists under issueOptionList.
 */
package com.talrolia.social.games.network.model

data class TopicLearnItem(
    var optionName: String? = null
)
