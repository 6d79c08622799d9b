/*
 * Playback snapshot: mm:ss start and end strings, percent progress, and playing flag.
 */
package com.talrolia.social.games.business.paradise

data class ParadiseAudioInfo(
        var startTime: String? = "00:00",
        var entTime: String? = "00:00",
        var progress: Int? = 0,
        var isPlay: Boolean? = false
)
