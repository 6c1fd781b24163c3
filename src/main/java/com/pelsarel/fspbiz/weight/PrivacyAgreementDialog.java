/*
 * Shows the privacy agreement text in a modal dialog that ignores the back key and outside
 * touches, so it can be left only through its two buttons. Agreeing records consent through
 * SpDataUtil and closes the dialog. Declining sends the user to the home screen and leaves the
 * dialog showing.
 */
package com.pelsarel.fspbiz.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.util.PublicUtil;
import com.pelsarel.fspbiz.util.SpDataUtil;

public class PrivacyAgreementDialog extends Dialog {
    TextView tv_content;
    TextView tv_commit;
    TextView tv_exit;
    private Context mContext;

    /**
     * Left empty so that the back key cannot close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    public PrivacyAgreementDialog(@NonNull Context context) {
        super(context, R.style.myDialog);

        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_privacy_agreement);
        this.setCanceledOnTouchOutside(false);
        tv_content = findViewById(R.id.tv_content);
        tv_commit = findViewById(R.id.tv_commit);
        tv_exit = findViewById(R.id.tv_exit);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The context passed to the constructor must be an Activity, or this cast throws.
        tv_content.setText(PublicUtil.getPrivateAgreementContent((Activity) mContext));

        // LinkMovementMethod extends the scrolling method, so the text still scrolls and the links
        // in it respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_commit.setOnClickListener(new View.OnClickListener() {//点击同意
            @Override
            public void onClick(View v) {
                SpDataUtil.agreeAgreement();
                dismiss();
            }
        });

        tv_exit.setOnClickListener(new View.OnClickListener() {//点击不同意
            @Override
            public void onClick(View v) {
                // There is no dismiss here, so the dialog is still showing when the user comes
                // back to the app.
                ActivityUtils.startHomeActivity();
            }
        });


    }


}
