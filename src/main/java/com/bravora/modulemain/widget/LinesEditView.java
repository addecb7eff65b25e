/*
 * Builds a vertical pair of an edit box at least four lines tall and a right-aligned counter under
 * it, and keeps the counter in step with the text length through a text watcher.
 */
package com.bravora.modulemain.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A multi-line text box with a counter of the characters typed out of the most it takes.
 */
public class LinesEditView extends LinearLayout {

    private static final int MAX_LENGTH = 200;

    private final EditText mContentEt;
    private final TextView mCountTv;

    public LinesEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContentEt = new EditText(context);
        mContentEt.setMinLines(4);
        mContentEt.setGravity(Gravity.TOP | Gravity.START);
        // The length filter caps the text at MAX_LENGTH, so the counter never passes the cap shown
        // beside it.
        mContentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        mCountTv = new TextView(context);
        mCountTv.setGravity(Gravity.END);
        addView(mContentEt, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mCountTv, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        // Called once here because the watcher only fires on changes, so the counter shows 0 out
        // of 200 before any typing.
        showCount();
    }

    private void showCount() {
        // The format gets the current length and the cap, for example 12 and 200.
        mCountTv.setText(getContext().getString(com.bravora.modulemain.R.string.service_map_count,
                mContentEt.length(), MAX_LENGTH));
    }

    public String getContentText() {
        return mContentEt.getText().toString();
    }

    public void setContentText(String text) {
        mContentEt.setText(text);
    }
}
