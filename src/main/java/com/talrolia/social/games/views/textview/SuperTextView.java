/*
 * Builds all of its children in the constructor from the s* attributes. There is a left text at
 * the start with its icon and a centred text. An optional switch goes at the end, and a right text
 * sits at the end or just before the switch. Every text is vertically centred in the row. The
 * switch forwards check changes to whichever listener is set at that moment, and the setters later
 * change the right icon, the switch state and the listeners.
 */
package com.talrolia.social.games.views.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.talrolia.social.games.R;

/**
 * A settings row: a left text with its icon, a centred text, a right text with its icon, and an
 * optional switch at the right end (sRightViewType="switchBtn").
 */
public class SuperTextView extends RelativeLayout {

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    /**
     * Only the right text is kept, so its icon can be changed after construction.
     */
    private final TextView rightView;
    /**
     * Stays null unless sRightViewType is 1, so the switch setters do nothing on rows without one.
     */
    private SwitchCompat switchView;
    private OnSwitchCheckedChangeListener switchCheckedChangeListener;

    public SuperTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        // 8dp between each text and its icon.
        int iconPadding = (int) (8 * getResources().getDisplayMetrics().density);
        TextView leftView = addText(a.getString(R.styleable.SuperTextView_sLeftTextString), ALIGN_PARENT_START, 0);
        // A missing icon attribute gives resource 0, which means no drawable.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0), 0, 0, 0);
        leftView.setCompoundDrawablePadding(iconPadding);
        addText(a.getString(R.styleable.SuperTextView_sCenterTextString), CENTER_HORIZONTAL, 0);
        if (a.getInt(R.styleable.SuperTextView_sRightViewType, 0) == 1) {
            switchView = new SwitchCompat(context);
            // The switch needs an id so the right text can be placed START_OF it.
            switchView.setId(generateViewId());
            // Set before the listener is attached, so the initial state fires no callback.
            switchView.setChecked(a.getBoolean(R.styleable.SuperTextView_sSwitchIsChecked, false));
            // The lambda reads the listener field on each change, so a listener set after
            // construction still gets the events.
            switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (switchCheckedChangeListener != null) {
                    switchCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            });
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_END);
            params.addRule(CENTER_VERTICAL);
            addView(switchView, params);
        }
        rightView = switchView == null
                ? addText(a.getString(R.styleable.SuperTextView_sRightTextString), ALIGN_PARENT_END, 0)
                : addText(a.getString(R.styleable.SuperTextView_sRightTextString), START_OF, switchView.getId());
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0), 0);
        rightView.setCompoundDrawablePadding(iconPadding);
        a.recycle();
    }

    private TextView addText(@Nullable String text, int rule, int anchor) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An anchor of 0 marks a parent-relative rule, which takes TRUE. Any other anchor is a
        // sibling's id for a rule such as START_OF.
        params.addRule(rule, anchor == 0 ? TRUE : anchor);
        params.addRule(CENTER_VERTICAL);
        addView(textView, params);
        return textView;
    }

    public void setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        // Replaces any earlier click listener on the row, and the callback receives this row
        // rather than the clicked view.
        setOnClickListener(v -> listener.onClickListener(this));
    }

    public void setRightIcon(int resId) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setSwitchIsChecked(boolean checked) {
        if (switchView != null) {
            switchView.setChecked(checked);
        }
    }

    public void setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        // Passing null stops notifications, since the switch's lambda checks for null.
        switchCheckedChangeListener = listener;
    }
}
