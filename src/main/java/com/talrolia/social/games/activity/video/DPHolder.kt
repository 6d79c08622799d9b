package com.talrolia.social.games.activity.video

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

/**
 * One shared entry to the DP content SDK's widgets.
 */
class DPHolder private constructor() {

    /** A new draw (video feed) widget, shown through its fragment. */
    fun buildDrawWidget(params: DPWidgetDrawParams): IDPWidget? = DPSdk.factory().createDraw(params)

    companion object {
        private val instance = DPHolder()

        fun getInstance(): DPHolder = instance
    }
}
