/*
 * Builder collects the text, target TextView, link words, colour and listeners. apply() wraps that
 * builder in a Linker and runs link() once. link() covers every non-overlapping occurrence of each
 * word with a LinkSpan and installs the result with TextViewLinkMovementMethod so the spans get
 * clicks. The spans read colour and listeners from the same builder at draw and click time, so
 * listeners added to the builder later are still called.
 */
package com.talrolia.social.games.views.links

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows a text in a TextView with every occurrence of each link word made a clickable span in
 * the link colour. A click hands the word to the listeners.
 */
class Linker private constructor(private val builder: Builder) {

    private fun link() {
        // Without a TextView or content the call does nothing.
        val textView = builder.mTextView ?: return
        val content = builder.mContent ?: return
        val spannable = SpannableString(content)
        for (link in builder.mLinks) {
            // An empty word would match at the same index forever, since the next search would
            // start where the last one did.
            if (link.isEmpty()) continue
            var start = content.indexOf(link)
            while (start >= 0) {
                spannable.setSpan(LinkSpan(link), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searching from the end of the last match gives non-overlapping occurrences, so
                // in "aaa" the word "aa" is linked once. Matches of different words can still
                // overlap, and each gets its own span.
                start = content.indexOf(link, start + link.length)
            }
        }
        textView.text = spannable
        textView.movementMethod = TextViewLinkMovementMethod()
        // A transparent highlight stops the TextView painting a coloured block behind a pressed
        // link.
        textView.highlightColor = Color.TRANSPARENT
    }

    private inner class LinkSpan(private val link: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            builder.mListeners.forEach { it.onClick(widget, link) }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Without a link colour the span keeps the colour and underline that ClickableSpan's
            // default drawing gives it.
            builder.mLinkColor?.let { ds.color = it }
        }
    }

    class Builder {
        internal var mContent: String? = null
        internal var mTextView: TextView? = null
        internal var mLinks: List<String> = emptyList()
        internal var mLinkColor: Int? = null
        internal val mListeners = ArrayList<OnLinkClickListener>()

        fun content(content: String): Builder {
            mContent = content
            return this
        }

        fun textView(textView: TextView): Builder {
            mTextView = textView
            return this
        }

        fun links(vararg links: String): Builder {
            mLinks = links.toList()
            return this
        }

        @JvmName("linksArray")
        fun links(links: Array<String>): Builder {
            mLinks = links.toList()
            return this
        }

        fun linkColor(color: Int): Builder {
            mLinkColor = color
            return this
        }

        fun addOnLinkClickListener(listener: OnLinkClickListener): Builder {
            mListeners.add(listener)
            return this
        }

        fun apply() {
            Linker(this).link()
        }
    }
}
