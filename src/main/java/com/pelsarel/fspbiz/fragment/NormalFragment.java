/*
 * Shows the text passed to newInstance, which stores it in the fragment arguments under "text" so
 * it survives re-creation; init puts it on screen after super.init has run.
 */
package com.pelsarel.fspbiz.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseMyFragment;

/**
 * A page that only shows a line of text.
 */
public class NormalFragment extends BaseMyFragment {
    @BindView(R.id.tv_text)
    TextView tv_text;

    public static NormalFragment newInstance(String text) {
        NormalFragment fragment = new NormalFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_normal;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The fragment must be created through newInstance, because getArguments is null
        // otherwise.
        tv_text.setText(getArguments().getString("text"));
    }
}
