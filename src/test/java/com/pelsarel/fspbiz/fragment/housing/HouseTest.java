/*
 * Covers the house add form (NewAddHouseActivity) end to end: creating a listing with a picked
 * building and an uploaded picture, editing it, copying a platform house into it, and refusing it
 * when no building is chosen. It also tests the building form page and its save endpoint, the
 * full-screen picture, gallery and video screens, and image loading with rounded corners. addHouse
 * and postBuildingForm are static so that BuildingTest, HouseTabTest and HomeTest can reuse them
 * to seed data. Both act as the logged-in user, so callers must log in first. Results are checked
 * in the server's store as well as on screen.
 */
package com.pelsarel.fspbiz.fragment.housing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.hyphenate.easeui.service.AccountHelper;
import com.luck.picture.lib.config.PictureMimeType;
import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.fragment.housing.adapter.HouseTestActivity;
import com.pelsarel.fspbiz.util.GlideLoaderUtil;
import com.pelsarel.fspbiz.util.PublicUtil;

import fspserver.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.JzvdStd;

/** Jobs 17, 19 and 22: add, edit and copy a house listing, its pictures full screen, and the building form. */
public class HouseTest extends AppTest {

    @Before
    public void grant() {
        // Grants the camera and coarse location permissions before each test, so no test here runs
        // with them denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Builds and sets up the form from its extras. Empty ids give a new listing. A house id loads
     * that house, titled 修改房源 when editing. With copy true, isPingtaiAdd is set and a platform
     * house loads as a new listing titled 发布房源, as the tests below check.
     */
    static NewAddHouseActivity houseForm(String buildId, String houseId, boolean copy) {
        return Robolectric.buildActivity(NewAddHouseActivity.class, new Intent().putExtra("buildId", buildId)
                .putExtra("houseId", houseId).putExtra("isPingtaiAdd", copy)).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition only finds laid-out positions, so the list is measured and
     * laid out by hand first. A position outside the laid-out area still yields null and throws
     * here.
     */
    private static View cell(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the form's choice dialog of the view and picks the item. */
    private static void pick(Activity form, int id, int item) {
        // The item click goes to the newest dialog's list, with both position and id set to item.
        click(form, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    /** Fills and sends a new office listing with a picked building and one uploaded picture; returns the stored house. */
    public static Store.House addHouse(String phone) throws Exception {
        // Order matters: pick the building, fill the fields, upload a picture, view it full
        // screen, then submit.
        NewAddHouseActivity form = houseForm("", "", false);
        click(form, R.id.tv_addhouse_estate);
        // The estate field starts the building picker, which is built as its own activity.
        PickBuildingListActivity picker = Robolectric.buildActivity(PickBuildingListActivity.class, nextStarted(form)).setup().get();
        RecyclerView buildings = picker.findViewById(R.id.rv_pickbuilding_list);
        waitFor("the city's buildings", () -> rows(buildings) > 0);
        buildings.getChildAt(0).performClick();
        // The picker's result intent is handed back by calling onActivityResult directly with
        // request code 0, because the picker was not launched for a result here.
        form.onActivityResult(0, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        type(form, R.id.ed_addhouse_area, "120");
        type(form, R.id.ed_addhouse_price, "4.5");
        type(form, R.id.ed_addhouse_title, "西湖边精装写字楼");
        type(form, R.id.ed_addhouse_name, "钱经理");
        type(form, R.id.ed_addhouse_tel, phone);

        RecyclerView pictures = form.findViewById(R.id.rv_addimg);
        // Clicking the first picture cell opens a choice dialog, and item 1 starts a picker
        // intent. That intent's result is then supplied with a file URI.
        cell(pictures, 0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = nextStarted(form);
        File picture = File.createTempFile("house", ".png");
        // Writes a short file with a .png name; this file is returned as the chosen picture.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload counts as done once the first cell's loading layer is gone and the adapter
        // holds two items, one picture plus one more cell.
        waitFor("the picture uploaded", () -> cell(pictures, 0).findViewById(R.id.layout_loading).getVisibility() == View.GONE
                && pictures.getAdapter().getItemCount() == 2);

        // Clicking the uploaded picture must open ImageSeeActivity, whose pager has one page for
        // the one picture.
        cell(pictures, 0).performClick();
        Intent full = nextStarted(form);
        assertEquals(ImageSeeActivity.class.getName(), full.getComponent().getClassName());
        ImageSeeActivity see = Robolectric.buildActivity(ImageSeeActivity.class, full).setup().get();
        assertEquals(1, see.<ViewPager>findViewById(R.id.viewpager).getAdapter().getCount());

        click(form, R.id.tv_addhouse_submit);
        // The form finishing is taken as a successful submit.
        waitFor("the house sent", form::isFinishing);
        // Returns houses(phone).get(0), which callers take to be the house just added.
        return server.getStore().houses(phone).get(0);
    }

    @Test
    public void houseWithBuildingAndPictureIsStoredAndEdited() throws Exception {
        loginBySms("13800000090");
        Store.House house = addHouse("13800000090");
        assertEquals("西湖边精装写字楼", house.data.get("title").getAsString());
        assertEquals(1, house.attachments.size());
        // The house's estate must be one of the platform estates, because the picker listed the
        // city's buildings.
        assertTrue(server.getStore().platformEstates().stream().anyMatch(e -> e.id == house.estateId));

        NewAddHouseActivity edit = houseForm(house.estateId + "", house.id + "", false);
        waitFor("the stored house", () -> "西湖边精装写字楼".equals(text(edit, R.id.ed_addhouse_title)));
        assertEquals("修改房源", text(edit, R.id.tv_title));
        type(edit, R.id.ed_addhouse_title, "西湖边写字楼 整层");
        // For sale at a negotiable price, then back to rent: the rent keeps its price unit.
        pick(edit, R.id.tv_addhouse_Rental_type, 1);
        ((ViewGroup) edit.findViewById(R.id.slidingTab)).getChildAt(1).performClick();
        // Switches back to rent with item 0; the saved unit must then still be 1.
        pick(edit, R.id.tv_addhouse_Rental_type, 0);
        click(edit, R.id.tv_addhouse_submit);
        waitFor("the house saved", edit::isFinishing);
        // Editing must not create a second house, and the house still has its one picture.
        assertEquals(1, server.getStore().houses("13800000090").size());
        assertEquals("西湖边写字楼 整层", server.getStore().house(house.id).data.get("title").getAsString());
        assertEquals(1, server.getStore().house(house.id).data.get("unit").getAsInt());
        assertEquals(1, server.getStore().house(house.id).attachments.size());
    }

    @Test
    public void platformHouseIsCopiedIntoTheForm() throws Exception {
        loginBySms("13800000091");
        Store.House platform = server.getStore().platformHouses().get(0);
        NewAddHouseActivity copy = houseForm(platform.estateId + "", platform.id + "", true);
        waitFor("the platform house", () -> platform.data.get("title").getAsString().equals(text(copy, R.id.ed_addhouse_title)));
        assertEquals(server.getStore().estate(platform.estateId).estateName, text(copy, R.id.tv_addhouse_estate));
        assertEquals("发布房源", text(copy, R.id.tv_title));
    }

    @Test
    public void copiedFactoryAndSpacePricedPerDayKeepTheirUnit() throws Exception {
        loginBySms("13800000094");
        // A factory (type 4) and an independent co-working space (type 3, wholeRent 3), each priced per m² per day (unit 1).
        for (String type : new String[]{"4", "3"}) {
            // Needs a platform house with unit 1 of the given type, and for type 3 also with
            // wholeRent 3; get() throws if the seed has none.
            Store.House platform = server.getStore().platformHouses().stream().filter(h -> type.equals(h.data.get("houseType").getAsString())
                    && h.data.get("unit").getAsInt() == 1 && (type.equals("4") || "3".equals(h.data.get("wholeRent").getAsString()))).findFirst().get();
            NewAddHouseActivity copy = houseForm(platform.estateId + "", platform.id + "", true);
            waitFor("the platform house", () -> platform.data.get("title").getAsString().equals(text(copy, R.id.ed_addhouse_title)));
            // Submitting the copy unchanged creates a house of the user's. After both passes the
            // user has two houses, and each must keep unit 1.
            click(copy, R.id.tv_addhouse_submit);
            waitFor("the copy sent", copy::isFinishing);
        }
        assertEquals(2, server.getStore().houses("13800000094").size());
        for (Store.House copied : server.getStore().houses("13800000094")) assertEquals(1, copied.data.get("unit").getAsInt());
    }

    @Test
    public void houseWithoutBuildingIsRefusedOnTheForm() throws Exception {
        loginBySms("13800000092");
        NewAddHouseActivity form = houseForm("", "", false);
        type(form, R.id.ed_addhouse_title, "无楼盘房源");
        click(form, R.id.tv_addhouse_submit);
        // The toast 请选择楼盘 refuses the submit, the form stays open, and nothing reaches the store.
        assertEquals("请选择楼盘", lastToast());
        assertTrue(!form.isFinishing());
        assertEquals(0, server.getStore().houses("13800000092").size());
    }

    @Test
    public void buildingFormPageStoresTheEstate() throws Exception {
        loginBySms("13800000093");
        Activity from = Robolectric.setupActivity(Activity.class);
        // Starts the building page with an empty id and 0, and the started intent is built into
        // the real activity.
        AddBuildActivity.actionStart(from, "", 0);
        AddBuildActivity build = Robolectric.buildActivity(AddBuildActivity.class, nextStarted(from)).setup().get();
        String url = shadowOf(build.<WebView>findViewById(R.id.web_add_build)).getLastLoadedUrl();
        // The WebView must load addbuild.html on the H5 host, with the logged-in user's token as
        // the query.
        assertEquals(RxHttp.H5_HOST + "addbuild.html?token=" + AccountHelper.getUser().getToken(), url);

        // Fetches the page URL to check that the server serves it with status 200, then posts the
        // form the way the page does.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertEquals(200, postBuildingForm("文三数码大厦"));
        assertEquals("文三数码大厦", server.getStore().estates("13800000093").get(0).estateName);
    }

    /** Submits the building form page's form as the page does, for the logged-in user; returns the HTTP status. */
    static int postBuildingForm(String name) throws Exception {
        // Posts to fsp/h5/estate/save on the API host. setDoOutput makes the connection send a
        // request body.
        HttpURLConnection save = (HttpURLConnection) new URL(RxHttp.HOST + "fsp/h5/estate/save").openConnection();
        save.setDoOutput(true);
        // Only the name varies. The id is empty, and estateType 1, city 330100, district 330106
        // and floorHeight 3.9 are fixed. The name and address are URL-encoded as UTF-8 so their
        // Chinese text survives the form encoding.
        String form = "token=" + AccountHelper.getUser().getToken() + "&id=&estateType=1&city=330100&district=330106&floorHeight=3.9"
                + "&estateName=" + URLEncoder.encode(name, "UTF-8") + "&estateAddress=" + URLEncoder.encode("文三路1号", "UTF-8");
        // Try-with-resources closes the body stream. getResponseCode then completes the request
        // and returns the status, for example 200.
        try (OutputStream out = save.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return save.getResponseCode();
    }

    @Test
    public void picturesAndVideoOpenFullScreen() {
        Activity from = Robolectric.setupActivity(Activity.class);
        // Opens the gallery at index 1 of two URLs, so the pager's current item must be 1 and the
        // one-based index text must read 2/2.
        ImageGalleryActivity.show(from, new String[]{RxHttp.IMG_HOST + "a.png", RxHttp.IMG_HOST + "b.png"}, 1);
        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, nextStarted(from)).setup().get();
        assertEquals(1, gallery.<ViewPager>findViewById(R.id.vp_gallery).getCurrentItem());
        assertEquals("2/2", text(gallery, R.id.tv_index));

        // A house's picture and video in one pager: the video button shows the video's page.
        ArrayList<HttpResponseStruct.Attachment> files = new ArrayList<>();
        // Builds one attachment with fileType 1 and an image path, and one with fileType 2 and a
        // video path. The video button must turn the pager to page 1, the video's place in the
        // list.
        for (int fileType : new int[]{1, 2}) {
            HttpResponseStruct.Attachment file = new HttpResponseStruct.Attachment();
            file.fileType = fileType;
            file.filePath = fileType == 1 ? "/fsp/image/a.png" : "/fsp/video/a.mp4";
            files.add(file);
        }
        HouseTestActivity.actionStart(from, files);
        HouseTestActivity pager = Robolectric.buildActivity(HouseTestActivity.class, nextStarted(from)).setup().get();
        pager.findViewById(R.id.rbt_video).performClick();
        assertEquals(1, pager.<ViewPager>findViewById(R.id.vp_test).getCurrentItem());

        VideoBrowseActivity.actionStart(from, "/fsp/video/a.mp4", "/fsp/video/a.png");
        VideoBrowseActivity video = Robolectric.buildActivity(VideoBrowseActivity.class, nextStarted(from)).setup().get();
        // The player's URL must be IMG_HOST followed by the path passed in.
        assertEquals(RxHttp.IMG_HOST + "/fsp/video/a.mp4", video.<JzvdStd>findViewById(R.id.videoplayer).jzDataSource.getCurrentUrl().toString());

        // With the arguments 9 and 1, the started picker intent must allow multiple selection.
        PublicUtil.pictureSelectorUtils(from, PictureMimeType.ofImage(), 9, 1);
        assertTrue(nextStarted(from).getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }

    /**
     * Native graphics mode is used so that bitmaps hold real pixels, because the check below reads
     * pixel colours.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesWithARadiusHaveRoundedCorners() throws Exception {
        File picture = File.createTempFile("house", ".png");
        // Writes a solid red 100×100 PNG. With radius 20, the centre pixel (50,50) stays red,
        // while the corner pixel (0,0) lies outside the rounded shape and must have alpha 0.
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView[] views = new ImageView[3];
        for (int i = 0; i < views.length; i++) {
            views[i] = new ImageView(RuntimeEnvironment.getApplication());
            views[i].setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        }
        // The same file goes through three image loaders with radius 20, and each view is checked
        // the same way.
        GlideLoaderUtil.with(picture.getPath(), views[0], 20);
        com.hyphenate.easeui.utils.ImageLoader.with(picture.getPath(), views[1], 20);
        com.garrovia.ld.baselibarary.util.ImageLoader.with(picture.getPath(), views[2], 20);
        for (ImageView view : views) {
            // A BitmapDrawable with red at the centre shows that the load has finished before the
            // corner is read.
            waitFor("the picture", () -> view.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(50, 50) == Color.RED);
            assertEquals(0, Color.alpha(((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0)));
        }
    }
}
