/*
 * Shows a web page in an AgentWeb view inside layout_webview, loading the URL from the intent_Url
 * extra. Each non-empty page title shows in tvName as it arrives. onPause, onResume and onDestroy
 * forward to AgentWeb's lifecycle, so agentWeb must be created in initView before any of them run.
 * The back button finishes the activity.
 */
package com.pelsarel.fspbiz.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.just.agentweb.AgentWeb;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public class WebActivity extends BaseActivity {

    @BindView(R.id.layout_webview)
    FrameLayout layoutWebview;
    /**
     * Set in initView. The lifecycle overrides call through it without a null check.
     */
    private AgentWeb agentWeb;
    @BindView(R.id.layout_back)
    FrameLayout layoutBack;
    @BindView(R.id.layout_back_group)
    FrameLayout layoutBackGroup;
    @BindView(R.id.tv_name)
    TextView tvName;
    Observable<Integer> observable;
    Consumer<Integer> consumer;

    @Override
    protected int setLayoutId(Bundle savedValues) {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        super.initView();
        //加载网页
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutWebview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("intent_Url"));


        // Each subscription gets exactly one value, 1, and the stream never completes or errors.
        observable = Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                emitter.onNext(1);
            }
        });
        // Hides the back group on every value it receives.
        consumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                layoutBackGroup.setVisibility(View.GONE);
            }
        };
    }


    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();

    }

    /**
     * A field initializer, so it exists before initView hands it to AgentWeb.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Null or empty titles are ignored, so the label keeps the last title it showed.
            if (!StringUtils.isEmpty(title)) {
                tvName.setText(title);
            }
        }
    };


    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }
}
