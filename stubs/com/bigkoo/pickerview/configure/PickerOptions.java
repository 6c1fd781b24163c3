package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure): the
 * settings OptionsPickerBuilder collects and OptionsPickerView reads. Colors of 0 mean "default".
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean isDialog;
    public int textColorCenter;
    public int titleBgColor;
    public String titleText = "";
    public int contentTextSize = 18;
    public int dividerColor;
    public int submitColor;
    public int cancelColor;
}
