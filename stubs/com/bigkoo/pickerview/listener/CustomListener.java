package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener): lets the app wire its own title bar. */
public interface CustomListener {

    /** Called once with the inflated custom layout (see OptionsPickerBuilder.setLayoutRes). */
    void customLayout(View v);
}
