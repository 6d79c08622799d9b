/*
 * Listens to an animator and, when it finishes, takes the view held in a Ref out of the
 * ConstraintLayout, while start, cancel and repeat do nothing. Android calls onAnimationEnd after
 * onAnimationCancel, so a cancelled animation also removes the view.
 */
package com.talrolia.social.games.activity.market

import android.animation.Animator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.internal.Ref

/**
 * Removes the animated logo view from the layout once its animation has ended.
 */
class AddTaskAnimatorListener internal constructor(
        private val layout: ConstraintLayout,
        private val logo: Ref.ObjectRef<*>
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // The Ref is read only when the animation ends, so whichever view it holds at that moment
        // is the one removed, not the one it held at construction.
        layout.removeView(logo.element as ImageView?)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
