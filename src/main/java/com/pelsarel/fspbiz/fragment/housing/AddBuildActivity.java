/*
 * Wraps a WebView form page and a native video picker. initView loads the page with the user's
 * token, adding the building id when editing, sets up the video list, and then asks for location
 * access. Each picked video is uploaded at once, and on success its URL is pushed into the page
 * through the page's addVideo script function, so the page itself gathers the form. Picker results
 * and permission results have to be forwarded, which onActivityResult and
 * onRequestPermissionsResult do.
 */
package com.pelsarel.fspbiz.fragment.housing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.ld.baselibarary.util.imageSelect.VideoFileModel;
import com.garrovia.ld.baselibarary.util.imageSelect.VideoListManager;
import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseActivity;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.util.UpVideoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a building (mode 0) or edits the given one (mode 1) on the server's building form
 * page, shown in web_add_build; the videos picked and uploaded in the list under it are handed to
 * the page with the form. With the location permission the page may use the device position.
 */
public class AddBuildActivity extends BaseActivity {
    RecyclerView recyclerView;
    ImageView mImg_addvideo;
    LinearLayout mLin_progress;
    WebView mWeb_add_build;
    TextView mTv_tips;

    /**
     * The same list object is handed to VideoListManager in initView.
     */
    private final List<VideoFileModel> videos = new ArrayList<>();
    private VideoListManager videoList;

    /**
     * Mode 1 edits the building with the given id; any other mode ignores the id and opens the
     * empty form.
     */
    public static void actionStart(Activity activity, String id, int mode) {
        Intent intent = new Intent(activity, AddBuildActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_build;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        super.initView();
        // Scripts must run, both for the form page and for the addVideo calls made after uploads.
        mWeb_add_build.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps the page's own navigation inside this WebView instead of
        // passing it to a browser.
        mWeb_add_build.setWebViewClient(new WebViewClient());
        String url = RxHttp.H5_HOST + "addbuild.html?token=" + AccountHelper.getUser().getToken();
        // In mode 1 the URL becomes addbuild.html?token=<token>&id=<id>; in mode 0 it carries the
        // token alone.
        if (getIntent().getIntExtra("mode", 0) == 1) url += "&id=" + getIntent().getStringExtra("id");
        mWeb_add_build.loadUrl(url);
        // Allows at most 3 videos. The picker answers with request code 1000, which is why
        // onActivityResult forwards to this manager.
        videoList = new VideoListManager(mActivity, recyclerView, videos).setMaxNum(3).setChooseRequest(1000).init(new VideoListManager.OnImageFileListener() {
            @Override
            public void upDataFile(VideoFileModel model, BaseQuickAdapter adapter, int position) {
                // Each chosen file is uploaded as soon as the manager reports it, and the row at
                // position is redrawn with the outcome.
                new UpVideoUtil(model.getFile(), new UpVideoUtil.OnHttpListener() {
                    @Override
                    public void imgSuccess(String videoUrl, String imgUrl) {
                        model.setSuccess(videoUrl, imgUrl);
                        adapter.notifyItemChanged(position);
                        // The page learns of a video only after a successful upload, through
                        // addVideo with the video URL; the cover URL stays on the native side.
                        mWeb_add_build.evaluateJavascript("addVideo('" + videoUrl + "')", null);
                    }

                    @Override
                    public void imgError() {
                        // A failed upload is marked on its row and never reaches the page.
                        model.setError();
                        adapter.notifyItemChanged(position);
                    }
                });
            }

            @Override
            public void showFile(VideoFileModel model) {
                // Tapping a video plays it from its uploaded video and cover URLs.
                VideoBrowseActivity.actionStart(mActivity, model.getVideoURl(), model.getImgURl());
            }
        });
        // PermissionsDispatcher runs initLocation once the location permission is granted, asking
        // the user first if needed.
        AddBuildActivityPermissionsDispatcher.initLocationWithPermissionCheck(this);
    }

    /** Lets the form page read the device position. */
    void initLocation() {
        mWeb_add_build.getSettings().setGeolocationEnabled(true);
        mWeb_add_build.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Every origin that asks for the position is allowed straight away, and the false
                // argument means the grant is not retained.
                callback.invoke(origin, true, false);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_addvideo:
                // The add-video button toggles the video list between shown and gone.
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets VideoListManager pick up the answer to its request code 1000.
        videoList.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needed so the dispatcher can call initLocation after the user grants the permission.
        AddBuildActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
