// Stands in for Tencent TUIKit's AudioPlayer (voice message playback).
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return instance;
    }

    /** The chat stand-in has text messages only, so nothing is ever playing. */
    public void stopPlay() {
    }
}
