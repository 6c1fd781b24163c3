/*
 * Static helpers for list and detail screens. They build styled SpannableStringBuilder text for
 * prices, workstation offers, statistics and the privacy agreement, map string or int codes to
 * Chinese display labels, highlight search matches, and start the dialer, the media picker and a
 * banner image adapter. The price builder calls getDanWei, which hands house prices to
 * getHouseUnit, so the same unit code can give different labels depending on isHouse. Styled text
 * is built with SpanUtils, where each setter styles the segment appended just before it. The class
 * keeps no state.
 */
package com.pelsarel.fspbiz.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garrovia.ld.baselibarary.util.ImageLoader;
import com.garrovia.ld.baselibarary.util.ZhuanHuanUtil;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublicUtil {


    /**
     * Returns a new adapter on each call, so each banner gets its own instance; the banner calls
     * fillBannerItem once for each page it shows.
     */
    @NonNull
    public static BGABanner.Adapter<ImageView, Object> getBannerAdapter() {
        return new BGABanner.Adapter<ImageView, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Object model, int position) {
                // The model object is passed to ImageLoader unchanged, along with the target view
                // and 5 dp converted to pixels for the current screen density.
                ImageLoader.with(model, itemView, ConvertUtils.dp2px(5));
            }
        };
    }

    /**
     * 价格 赋值
     *
     * @param isHouse
     * @param minPrice
     * @param unit
     */
    public static SpannableStringBuilder getMoneyText(boolean isHouse, String minPrice, String maxPrice, int unit) {
        // Only null, "0.00" and "0.0" count as no price; any other string, even "0", takes the
        // priced branch and is shown as written.
        SpannableStringBuilder priceText = null;
        if (minPrice == null || minPrice.equals("0.00") || minPrice.equals("0.0")) {
            // With no price, a house with unit 0 shows 面谈 and every other case shows 价格待定, both in
            // grey 12sp.
            if (unit == 0 && isHouse) {
                priceText = new SpanUtils().append("面谈").setForegroundColor(ZhuanHuanUtil.getColor(R.color.huiText)).setFontSize(ConvertUtils.sp2px(12))
                        .create();
            } else {
                priceText = new SpanUtils().append("价格待定").setForegroundColor(ZhuanHuanUtil.getColor(R.color.huiText)).setFontSize(ConvertUtils.sp2px(12))
                        .create();
            }
        } else {
            // minPrice is already known to be non-null here, so only maxPrice decides between a
            // range and a single value. Example: isHouse true, "12.5", "20", unit 2 gives ¥12.5~20
            // 元/m²/月.
            if (minPrice != null && maxPrice != null) {
                priceText = new SpanUtils().append("¥").setFontSize(ConvertUtils.sp2px(12))
                        .setForegroundColor(ZhuanHuanUtil.getColor(R.color.hong1)).setBold()
                        .append(minPrice + "~").setFontSize(ConvertUtils.sp2px(16))
                        .setForegroundColor(ZhuanHuanUtil.getColor(R.color.hong1)).setBold()
                        .append(maxPrice + " ").setFontSize(ConvertUtils.sp2px(16))
                        .setForegroundColor(ZhuanHuanUtil.getColor(R.color.hong1)).setBold()
                        .append(getDanWei(isHouse, unit)).setForegroundColor(ZhuanHuanUtil.getColor(R.color.huiText)).setFontSize(ConvertUtils.sp2px(12))
                        .create();
            } else {
                // Single-value form: the red bold ¥ at 12sp, the price at 16sp with a trailing
                // space, then the grey unit label.
                priceText = new SpanUtils().append("¥").setFontSize(ConvertUtils.sp2px(12))
                        .setForegroundColor(ZhuanHuanUtil.getColor(R.color.hong1)).setBold()
                        .append(minPrice + " ").setFontSize(ConvertUtils.sp2px(16))
                        .setForegroundColor(ZhuanHuanUtil.getColor(R.color.hong1)).setBold()
                        .append(getDanWei(isHouse, unit)).setForegroundColor(ZhuanHuanUtil.getColor(R.color.huiText)).setFontSize(ConvertUtils.sp2px(12))
                        .create();
            }
        }
        return priceText;
    }

    /**
     * 中创Item 赋值
     *
     * @return 中创Item 赋值
     */
    public static SpannableStringBuilder getZhongChuangMoneyText(String seats, String price) {
        // Example: seats "20", price "800" gives "20  工位   ¥800 元/工位/月". The numbers are bold red
        // at 16sp and the labels are grey at 12sp. The leading spaces in the labels are the only
        // spacing between segments.
        return new SpanUtils()
                .append(seats)
                .setFontSize(ConvertUtils.sp2px(16))
                .setForegroundColor(ZhuanHuanUtil.getColor(R.color.hong1))
                .setBold()
                .append("  工位")
                .setForegroundColor(ZhuanHuanUtil.getColor(R.color.huiText))
                .setFontSize(ConvertUtils.sp2px(12))
                .append("   ¥")
                .setFontSize(ConvertUtils.sp2px(12))
                .setForegroundColor(ZhuanHuanUtil.getColor(R.color.hong1))
                .setBold()
                .append(price + " ")
                .setFontSize(ConvertUtils.sp2px(16))
                .setForegroundColor(ZhuanHuanUtil.getColor(R.color.hong1))
                .setBold()
                .append("元/工位/月")
                .setForegroundColor(ZhuanHuanUtil.getColor(R.color.huiText))
                .setFontSize(ConvertUtils.sp2px(12)).create();
    }

    /**
     * 首页权益统计 赋值
     * 个  套
     */
    public static SpannableStringBuilder getIndexStastic(int type, int count) {
        // A type of 1 gives the 套 suffix; every other value, including 0, gives 个.
        return new SpanUtils().append(count + "").setFontSize(ConvertUtils.sp2px(16))
                .setForegroundColor(ZhuanHuanUtil.getColor(R.color.main_red)).setBold()
                .append(type == 1 ? "套" : "个").setForegroundColor(ZhuanHuanUtil.getColor(R.color.main_red)).setFontSize(ConvertUtils.sp2px(14))
                .create();
    }

    /**
     * 获取价格单位
     *
     * @param isHouse true 房源  false 是商户
     * @param unit    单位 类型
     * @return 单位文字
     */
    public static String getDanWei(boolean isHouse, int unit) {
        // Stays empty when no case matches, so an unknown merchant unit code appends no unit text
        // after the price.
        String danwei = "";
        // House and merchant units use different code tables. Code 4, for example, gives 元/m² for
        // a house but 元/m²/天 for a merchant.
        if (isHouse) {
            return getHouseUnit(unit);
        } else {
            // Codes 1 to 3, 9 and 11 end in 起 ("from"), which marks a starting price; 4 to 8 and
            // 10 are exact units.
            switch (unit) {
                case 1:
                    danwei = "元/m²/天起";
                    break;
                case 2:
                    danwei = "元/m²/月起";
                    break;
                case 3:
                    danwei = "元/月起";
                    break;
                case 4:
                    danwei = "元/m²/天";
                    break;
                case 5:
                    danwei = "元/m²/月";
                    break;
                case 6:
                    danwei = "元/月";
                    break;
                case 7:
                    danwei = "元/m²";
                    break;
                case 8:
                    danwei = "元";
                    break;
                case 9:
                    danwei = "元/工位/月起";
                    break;
                case 10:
                    danwei = "元/间/月";
                    break;
                case 11:
                    danwei = "元/m²起";
                    break;
            }
            return danwei;
        }

    }


    /**
     * 获取房屋 单位类型
     *
     * @param type
     */
    public static String getHouseUnit(int type) {
        // Codes outside 1 to 6 return this empty string. Only code 6 uses 万元 (ten thousand yuan)
        // as its unit.
        String danwei = "";
        switch (type) {
            case 1:
                danwei = "元/m²/天";
                break;
            case 2:
                danwei = "元/m²/月";
                break;
            case 3:
                danwei = "元/月";
                break;
            case 4:
                danwei = "元/m²";
                break;
            case 5:
                danwei = "元";
                break;
            case 6:
                danwei = "万元";
                break;
        }
        return danwei;
    }

    /**
     * 装修情况
     *
     * @param type
     */
    public static String getZhuangXiu(String type) {
        // Starts as the placeholder, so a non-empty code outside 1 to 4 also returns 信息补充中 and not
        // an empty string.
        String zhuangxiu = "信息补充中";
        if (!StringUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    zhuangxiu = "简装修";
                    break;
                case "2":
                    zhuangxiu = "毛坯";
                    break;
                case "3":
                    zhuangxiu = "精装修";
                    break;
                case "4":
                    zhuangxiu = "豪华装修";
                    break;
            }
            return zhuangxiu;
        } else return "信息补充中";

    }

    /**
     * 朝向
     *
     * @param type
     */
    public static String getOrientation(String type) {
        // As with the decoration codes, any non-empty value outside "1" to "10" falls back to the
        // placeholder.
        String orientation = "信息补充中";
        if (!StringUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    orientation = "东";
                    break;
                case "2":
                    orientation = "南";
                    break;
                case "3":
                    orientation = "西";
                    break;
                case "4":
                    orientation = "北";
                    break;
                case "5":
                    orientation = "东南";
                    break;
                case "6":
                    orientation = "西南";
                    break;
                case "7":
                    orientation = "东北";
                    break;
                case "8":
                    orientation = "西北";
                    break;
                case "9":
                    orientation = "南北";
                    break;
                case "10":
                    orientation = "东西";
                    break;
            }
            return orientation;
        } else return "信息补充中";
    }

    /**
     * 是否登记
     *
     * @param type
     */
    public static String getIsRegister(String type) {
        // Only "1" and "0" are mapped; any other non-empty value stays 信息补充中.
        String isRegister = "信息补充中";
        if (!StringUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    isRegister = "是";
                    break;
                case "0":
                    isRegister = "否";
                    break;
            }
            return isRegister;
        } else return "信息补充中";

    }

    /**
     * 房屋用途
     *
     * @param type
     */
    public static String getHouseYongtu(String type) {
        // Unlike the other code mappers, an unmatched non-empty code returns this empty string;
        // only null or empty input gives the placeholder.
        String yongtu = "";
        if (StringUtils.isEmpty(type)) return "信息补充中";
        switch (type) {
            case "1":
                yongtu = "商住两用";
                break;
            case "2":
                // The label keeps its trailing space, so callers receive "办公 " as written.
                yongtu = "办公 ";
                break;
            case "3":
                yongtu = "居住";
                break;
        }
        return yongtu;


    }


    /**
     * 搜索关键字匹配
     *
     * @param color
     * @param content
     * @param keyword
     */
    public static SpannableString matcherSearchText(int color, String content, String keyword) {
        // Spans are attached to a copy of content, so the input string is left unchanged.
        SpannableString ss = new SpannableString(content);
        // Pattern.quote makes the keyword match literally, so characters such as '.' or '(' in
        // user input are not treated as regex syntax.
        Pattern p = Pattern.compile(Pattern.quote(keyword));
        Matcher m = p.matcher(ss);
        // find() goes on after the end of the previous match, so overlapping occurrences are not
        // colored twice. For "aaa" with keyword "aa", only indexes 0 to 2 are colored.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // Each match gets its own ForegroundColorSpan, because a span object can be attached
            // to a text only once.
            ss.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 拨打电话
     */
    public static void callPhone(String telephone) {
        // ACTION_CALL places the call at once without showing the dialer, so the app must already
        // hold the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + telephone);
        intent.setData(data);
        // ActivityUtils starts the intent from its own current context, so no Activity has to be
        // passed in.
        ActivityUtils.startActivity(intent);
    }


    /**
     * 图片 视频 选择
     *
     * @param activity
     * @param selectType
     * @param maxNum
     */
    public static void pictureSelectorUtils(Activity activity, int selectType, int maxNum, int minNum) {
        // The picked files come back to activity's onActivityResult with request code
        // PictureConfig.CHOOSE_REQUEST, so that Activity must handle that code.
        PictureSelector.create(activity)
                .openGallery(selectType)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxNum)
                .minSelectNum(minNum)
                .imageSpanCount(4)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false) // 是否可播放音频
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
                .videoMaxSecond(10)
                .videoMinSecond(5)
                .minimumCompressSize(100)
                .recordVideoSecond(10)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * @return 隐私协议文本内容
     */
    public static SpannableStringBuilder getPrivateAgreementContent(Activity activity) {
        // The two agreement titles are clickable only if the TextView showing this text has a
        // movement method such as LinkMovementMethod.
        return new SpanUtils()
                .append("感谢您选择房源管家APP！\n" + "我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读")
                .setFontSize(ConvertUtils.sp2px(13)).setForegroundColor(ZhuanHuanUtil.getColor(R.color.hui3))
                .append("《房算盘平台服务协议书协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The captured activity starts the agreement page, built from
                        // RxHttp.H5_HOST plus the page name.
                        StartActivityUtil.getInstance().startH5(activity, RxHttp.H5_HOST + "aggrement.html");
                    }

                    // The empty override skips ClickableSpan's default link color and underline,
                    // so the title keeps the yellow color set through SpanUtils.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                }).setFontSize(ConvertUtils.sp2px(13)).setForegroundColor(ZhuanHuanUtil.getColor(R.color.main_yellow))
                .append("和").setFontSize(ConvertUtils.sp2px(13)).setForegroundColor(ZhuanHuanUtil.getColor(R.color.hui3))
                .append("《法律声明及隐私政策》").setFontSize(ConvertUtils.sp2px(13)).setForegroundColor(ZhuanHuanUtil.getColor(R.color.main_yellow))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the legal notice and privacy policy page in the same way as the
                        // first link, using RxHttp.H5_HOST plus its own page name.
                        StartActivityUtil.getInstance().startH5(activity, RxHttp.H5_HOST + "lawandprivateindependent.html");
                    }

                    // Left empty for the same reason as the first link, so that this title also
                    // shows the main_yellow color with no underline.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                })
                .append("内的所有条款，尤其是：\n" +
                        "1.我们对您的个人信息、业务数据的手机/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款；\n" +
                        "2.约定我们的权利归属、责任限制以及知识产品条款；\n" +
                        "3.其他重要条款。\n" +
                        "如您对以上协议有任何疑问，可以通过客服电话400-0000-000与我们联系。您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。\n" +
                        "如您同意以上协议内容，请点击“同意并继续”，开始我们的产品和服务！")
                .setFontSize(ConvertUtils.sp2px(13)).setForegroundColor(ZhuanHuanUtil.getColor(R.color.hui3)).create();
    }
}
