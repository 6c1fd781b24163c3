/*
 * Gives empty bodies for the two earlier TextWatcher callbacks, so subclasses implement only
 * afterTextChanged.
 */
package com.pelsarel.fspbiz.base;

import android.text.TextWatcher;

/**
 * A TextWatcher that only needs afterTextChanged.
 */
public abstract class EditAfterTextChanged implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
