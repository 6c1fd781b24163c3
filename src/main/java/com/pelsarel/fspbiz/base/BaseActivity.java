package com.pelsarel.fspbiz.base;

/**
 * Base of the app's screens; the template lives in the base library's BaseActivity.
 */
public abstract class BaseActivity extends com.garrovia.ld.baselibarary.base.activity.BaseActivity {
}
