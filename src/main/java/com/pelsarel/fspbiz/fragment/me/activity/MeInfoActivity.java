/*
 * Lets the signed-in user change their nickname and avatar. initView fills the screen from the
 * AccountHelper user, and pressing Enter or media-next in the nickname field sends a type-2 save.
 * Tapping the head row opens a single-image picker. onActivityResult passes the picked compressed
 * path to yasuoImage, which compresses it again with Luban. upImage then form-uploads the result
 * to UpYun; on a "200" code it keeps the returned url in fileUrl and sends a type-1 save. A
 * successful save updates the AccountHelper user and the UserCacheManager entry keyed "BUSINESS_"
 * plus the user id.
 */
package com.pelsarel.fspbiz.fragment.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.garrovia.ld.baselibarary.widget.ContainsEmojiEditText;
import com.pelsarel.fspbiz.App;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.BaseBackActivity;
import com.pelsarel.fspbiz.base.http.HttpObserver;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.base.http.SignObservable;
import com.pelsarel.fspbiz.base.http.getApi;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.util.GlideLoaderUtil;
import com.pelsarel.fspbiz.util.TsUtils;
import com.pelsarel.fspbiz.util.ZhuanHuanUtil;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.hyphenate.easeui.model.User;
import com.hyphenate.easeui.service.AccountHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Profile screen: edits the nickname and the avatar. A new avatar is compressed, uploaded to UpYun
 * and then saved to the account through saveUserInfo.
 */
public class MeInfoActivity extends BaseBackActivity {
    @BindView(R.id.img_head)
    ImageView mImg_head;
    @BindView(R.id.et_nickname)
    ContainsEmojiEditText mEt_nickname;
    @BindView(R.id.lin_progress)
    LinearLayout mLin_progress;

    private File imageFile;

    /**
     * Holds the URL of the last uploaded avatar. The type-1 success branch reads it to show the
     * image and to update the user.
     */
    private String fileUrl;
    /**
     * Sent as the "bucket" form parameter of every upload.
     */
    public static String SPACE = "UPYUN_BUCKET";
    /**
     * Replaced by the picked media on each successful picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private static int REQUEST_CODE_CHOOSE = 1000;

    /**
     * No extras are passed: the screen reads everything from AccountHelper.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MeInfoActivity.class));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_meinfo;
    }

    @Override
    protected void initView() {
        setTopTitle("个人资料");

        // Only a non-empty stored nickname is copied into the field; when it is "", the field
        // keeps its layout state.
        if (!"".equals(AccountHelper.getUser().getNickname())) {
            mEt_nickname.setText(AccountHelper.getUser().getNickname());
        }

        // The same rule applies to the avatar: an empty URL skips loading, so the ImageView keeps
        // its layout image.
        if (!"".equals(AccountHelper.getUser().getAvatar())) {
            GlideLoaderUtil.with_head(AccountHelper.getUser().getAvatar(), mImg_head);
        }


        // The nickname has no save button; this key listener is the only place that sends it.
        mEt_nickname.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key press comes as a down and an up event: only the down one submits.
                if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                // Enter and media-next apply the same rule. The text is trimmed, so "  Amy " is
                // sent as "Amy", and an all-blank entry shows a prompt and sends nothing.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        String nickname = MeInfoActivity.this.mEt_nickname.getText().toString().trim();
                        if ("".equals(nickname)) {
                            TsUtils.show("请填写你的昵称");
                        } else {
                            saveUserInfo(2, nickname, "");
                        }
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        String nickname2 = MeInfoActivity.this.mEt_nickname.getText().toString().trim();
                        if ("".equals(nickname2)) {
                            TsUtils.show("请填写你的昵称");
                        } else {
                            saveUserInfo(2, nickname2, "");
                        }
                        break;
                }
                // Returning false leaves the key unconsumed, so the field and the keyboard still
                // handle it as usual.
                return false;
            }
        });
    }

    @OnClick({R.id.lin_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_head:
                // The picker allows exactly one image in single mode, with the camera but without
                // cropping. compress(true) gives the LocalMedia the compress path that
                // onActivityResult reads.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .isGif(false)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }


    /**
     * type picks what changed: 1 applies an avatar, 2 applies a nickname, and any other value does
     * nothing on success. The request always carries both avatar and nickname, with the unchanged
     * one passed as "". The success branches then use only the value that fits the type.
     */
    public void saveUserInfo(int type, String nickname, String avatar) {
        new SignObservable<HttpResponseStruct.OperatingData>().getObservable(new getApi<HttpResponseStruct.OperatingData>() {
            @Override
            public Observable<HttpResModel<HttpResponseStruct.OperatingData>> getApiObservable(HttpRequestStruct.MsgReqWithToken msgReq) {
                // SignObservable supplies msgReq, which carries the token. The two trailing fields
                // of UserInfoReq are always sent empty.
                return RxHttp.init().userInfoset(
                        new HttpRequestStruct.UserInfoReq(msgReq, type, avatar, nickname, "", ""));
            }
        })
                .subscribe(new HttpObserver<HttpResModel<HttpResponseStruct.OperatingData>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<HttpResponseStruct.OperatingData> data) {
                        // Success needs both result code "00000" and flag true. Failing either
                        // check shows the server's resultMsg and leaves the local user unchanged.
                        if ("00000".equals(data.getResultCode())) {
                            if (data.getData().flag) {
                                // On an avatar save the nickname here is "", so the cache gets
                                // the stored user's nickname.
                                if (type == 1) {
                                    // The new avatar is shown only after the server accepts it.
                                    // Then the user, with the new avatar, is passed to
                                    // AccountHelper.login, and the cache entry is built from
                                    // AccountHelper.getUser().
                                    GlideLoaderUtil.with_head(fileUrl, mImg_head);
                                    User user = AccountHelper.getUser();
                                    user.setAvatar(fileUrl);
                                    AccountHelper.login(user);
                                    UserCacheManager.save("BUSINESS_" + AccountHelper.getUser().getId(), AccountHelper.getUser().getNickname(), AccountHelper.getUser().getAvatar());
                                    TsUtils.show("上传成功");
                                } else if (type == 2) {
                                    // Here the nickname argument goes into the cache directly,
                                    // while the avatar is read back from the current user.
                                    User user = AccountHelper.getUser();
                                    user.setNickname(nickname);
                                    AccountHelper.login(user);
                                    UserCacheManager.save("BUSINESS_" + AccountHelper.getUser().getId(), nickname, AccountHelper.getUser().getAvatar());
                                    TsUtils.show("修改成功");
                                }


                            } else {
                                TsUtils.show(data.getResultMsg());
                            }

                        } else {
                            TsUtils.show(data.getResultMsg());
                        }

                    }
                }.showDialog());

    }


    /**
     * Luban's ignoreBy(100) leaves files under 100 KB uncompressed. launch() starts the work and
     * returns; the results arrive through the listener below.
     */
    public void yasuoImage(File file) {
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The progress bar is hidden when the upload answers, or when compressing fails.
                        mLin_progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The progress row stays visible through the upload, and upImage hides it
                        // when the upload answers.
                        upImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLin_progress.setVisibility(View.GONE);
                        TsUtils.show("上传失败，请稍后在试！");
                    }
                }).launch();
    }

    /**
     * Builds the UpYun form parameters. save-key is "/fsp/image/" plus ZhuanHuanUtil.getYearDate()
     * plus the current millisecond time with ".png". Two uploads a moment apart therefore get
     * different keys. content-md5 is the MD5 of the file being sent.
     */
    public void upImage(File file) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bucket", SPACE);
        paramsMap.put("save-key", "/fsp/image/" + ZhuanHuanUtil.getYearDate() + "/" + new Date().getTime() + ".png");
        paramsMap.put("content-md5", UpYunUtils.md5Hex(file));
        // The operator password is passed as its MD5 hash. The complete listener gets a success
        // flag and the raw response text.
        UploadEngine.getInstance().formUpload(file, paramsMap, App.UPYUN_OPERATE, UpYunUtils.md5(App.UPYUN_PASSWORD),
                new UpCompleteListener() {
                    @Override
                    public void onComplete(boolean isSuccess, String result) {
                        Logger.d(result);
                        try {

                            JSONObject object = new JSONObject(result);
                            // isSuccess is not consulted; only the JSON "code" field decides the
                            // outcome. If the body is not JSON, or "code" or "url" is missing,
                            // getString throws and the catch branch runs.
                            if (object.getString("code").equals("200")) {
                                mLin_progress.setVisibility(View.GONE);
                                fileUrl = object.getString("url");
                                // fileUrl is set before the save request, and the success handler
                                // of saveUserInfo reads it back.
                                saveUserInfo(1, "", fileUrl);
                                Logger.d(fileUrl);
                            } else {
                                mLin_progress.setVisibility(View.GONE);
                                TsUtils.show("上传失败，请稍后在试！");
                            }

                        } catch (JSONException e) {
                            // Every failure path hides the progress row and shows the same
                            // message, so the user can try again.
                            e.printStackTrace();
                            mLin_progress.setVisibility(View.GONE);
                            TsUtils.show("上传失败，请稍后在试！");
                        }
                    }
                }
                , new UpProgressListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {
                        // Logs whole percents. For example, 512 of 2048 bytes gives 512*100/2048 =
                        // 25%.
                        Logger.d(bytesWritten * 100 / contentLength + "%");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the picker's CHOOSE_REQUEST is handled; a cancelled pick
        // changes nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // Each selected item starts its own compress-and-upload. With maxSelectNum(1), that
            // means one upload.
            for (LocalMedia media : selectList
                    ) {
                Logger.d("图片-----》" + media.getCompressPath());
                // The compress path is used, so picker-side compression must stay on.
                imageFile = new File(media.getCompressPath());
                yasuoImage(imageFile);
            }
        }
    }

}
