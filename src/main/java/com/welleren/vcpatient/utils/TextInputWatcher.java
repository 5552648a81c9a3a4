/*
 * Once added to a text field, it clears the layout's error on every text change; the other two
 * callbacks do nothing.
 */
package com.welleren.vcpatient.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the layout's error as soon as its text changes.
 */
public class TextInputWatcher implements TextWatcher {
    private final TextInputLayout layout;

    public TextInputWatcher(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after each change, even when no error was set.
        layout.setError(null);
    }
}
