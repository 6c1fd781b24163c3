/*
 * Exercises identity selection, the certification form and the detail screen that shows the review
 * state read back from the server. form opens NewCertificationActivity directly with a userType
 * extra. pickLicence feeds a small file through the picker result, and submit waits for the form
 * to start its next screen. detail opens CertificationDetailActivity and waits until the status is
 * filled in. The refusal test also drives the store's review step and inspects the stored file's
 * bytes, tying client uploads to server state.
 */
package com.pelsarel.fspbiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.pelsarel.fspbiz.AppTest;
import com.pelsarel.fspbiz.MainActivity;
import com.pelsarel.fspbiz.R;
import com.pelsarel.fspbiz.activity.login.NewCertificationActivity;
import com.pelsarel.fspbiz.base.http.RxHttp;
import com.pelsarel.fspbiz.fragment.me.activity.CertificationDetailActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8 and 9: choose an identity, fill and submit the certification, see its review state. */
public class CertificationTest extends AppTest {

    /**
     * The tests pass 1, the type whose form requires a company name.
     */
    private static NewCertificationActivity form(int userType) {
        return Robolectric.buildActivity(NewCertificationActivity.class,
                new Intent().putExtra("userType", userType)).setup().get();
    }

    /**
     * Casts the latest dialog, so a caller must know that an AlertDialog was the last one shown.
     */
    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static CertificationDetailActivity detail() throws InterruptedException {
        CertificationDetailActivity detail = Robolectric.setupActivity(CertificationDetailActivity.class);
        // An empty status means the certification has not loaded yet.
        waitFor("the certification", () -> !text(detail, R.id.tv_status).isEmpty());
        return detail;
    }

    /** Taps the add cell, the form's last one, and picks a picture whose last byte is mark. */
    private static void pickLicence(NewCertificationActivity form, int mark) throws Exception {
        RecyclerView licence = form.findViewById(R.id.recycler);
        // The add cell is always the last child, after any licence pictures already chosen.
        licence.getChildAt(licence.getChildCount() - 1).performClick();
        Intent pick = nextStarted(form);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = File.createTempFile("licence", ".png");
        // Seven bytes: the start of a PNG signature, two filler bytes, and mark at index 6. The
        // refusal test reads that byte back from the server's copy to tell the two uploads apart.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, (byte) mark});
        // Hands the file back as the picker's result, the way a system picker would.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    private static void submit(NewCertificationActivity form) throws InterruptedException {
        click(form, R.id.tv_submit);
        // Peeks rather than takes, so the caller can still read the started intent with
        // nextStarted.
        waitFor("the main screen", () -> shadowOf(form).peekNextStartedActivity() != null);
    }

    @Test
    public void personalIdentityIsSubmittedAndOpensMain() throws Exception {
        loginBySms("13800000030");
        SelectUserTypeActivity select = Robolectric.setupActivity(SelectUserTypeActivity.class);
        click(select, R.id.tv_bind);
        // Binding with nothing selected only shows a toast.
        assertEquals("请选择认证类型", lastToast());
        click(select, R.id.layout_geren);
        assertEquals(View.VISIBLE, select.findViewById(R.id.img_check_geren).getVisibility());
        click(select, R.id.tv_bind);
        waitFor("the main screen", () -> shadowOf(select).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(select).getComponent().getClassName());
        assertEquals("已认证", text(detail(), R.id.tv_status));
    }

    @Test
    public void agencyUploadsLicenceAndWaitsForReview() throws Exception {
        loginBySms("13800000031");
        SelectUserTypeActivity select = Robolectric.setupActivity(SelectUserTypeActivity.class);
        click(select, R.id.layout_agent);
        click(select, R.id.tv_bind);
        // The intent started by SelectUserTypeActivity is replayed to build the form, so the form
        // receives the chosen type.
        NewCertificationActivity form = Robolectric.buildActivity(NewCertificationActivity.class, nextStarted(select)).setup().get();
        assertEquals("经纪人", text(form, R.id.tv_userType));

        click(form, R.id.tv_agent_type);
        // Picks the second entry of the agent-type list. No item view is needed for the click.
        latestAlert().getListView().performItemClick(null, 1, 1);
        assertEquals("中介公司", text(form, R.id.tv_agent_type));
        type(form, R.id.et_company_name, "钱塘置业");
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_mobile, "13800000031");
        click(form, R.id.lin_area);
        // The district list is loaded asynchronously, so the test waits for a showing dialog with
        // all six entries before choosing one.
        waitFor("the districts", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && latestAlert().isShowing()
                && latestAlert().getListView() != null && latestAlert().getListView().getCount() == 6);
        ListView districts = latestAlert().getListView();
        districts.performItemClick(districts.getChildAt(2), 2, 2);
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dialog's posted callbacks before the chosen area is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("西湖区", text(form, R.id.tv_area));

        pickLicence(form, 1);
        submit(form);
        assertEquals(MainActivity.class.getName(), nextStarted(form).getComponent().getClassName());

        CertificationDetailActivity detail = detail();
        assertEquals("审核中", text(detail, R.id.tv_status));
        assertEquals("钱塘置业", text(detail, R.id.tv_company_name));
        assertEquals("西湖区", text(detail, R.id.tv_area));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_businesslicense).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_goto_certification).getVisibility());
    }

    @Test
    public void emptyCompanyNameIsRefusedOnTheScreen() throws Exception {
        loginBySms("13800000032");
        NewCertificationActivity form = form(1);
        type(form, R.id.et_name, "王五");
        click(form, R.id.tv_submit);
        assertEquals("请填写您的企业名称", lastToast());
        // Validation fails on the screen itself: nothing is started, and the server still reports
        // no certification.
        assertNull(nextStarted(form));
        assertEquals("未认证", text(detail(), R.id.tv_status));
    }

    @Test
    public void refusedLicenceIsReplacedAndNotPassedToTheNextUser() throws Exception {
        loginBySms("13800000033");
        NewCertificationActivity form = form(1);
        type(form, R.id.et_company_name, "西溪物业");
        type(form, R.id.et_name, "赵六");
        pickLicence(form, 1);
        submit(form);
        nextStarted(form); // the main screen, taken so that the next submit waits for its own
        // The store refuses the submission with a reason, standing in for the review.
        server.getStore().review("13800000033", false, "营业执照照片模糊，请重新上传");

        CertificationDetailActivity detail = detail();
        assertEquals("未通过", text(detail, R.id.tv_status));
        assertEquals("营业执照照片模糊，请重新上传", text(detail, R.id.tv_reason));
        assertEquals("企业", text(detail, R.id.tv_usertype));
        click(detail, R.id.tv_goto_certification);
        // Reopening the form from the detail screen prefills the refused fields and the refused
        // picture.
        NewCertificationActivity again = Robolectric.buildActivity(NewCertificationActivity.class, nextStarted(detail)).setup().get();
        assertEquals("西溪物业", text(again, R.id.et_company_name));
        assertEquals("赵六", text(again, R.id.et_name));
        RecyclerView licence = again.findViewById(R.id.recycler);
        assertEquals(1, licence.getAdapter().getItemCount());
        licence.getChildAt(0).findViewById(R.id.iv_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the only picture still leaves one item, the add cell, so the count stays at 1.
        assertEquals(1, licence.getAdapter().getItemCount());
        pickLicence(again, 2);
        submit(again);

        detail = detail();
        assertEquals("审核中", text(detail, R.id.tv_status));
        click(detail, R.id.img_businesslicense);
        // The picture opens a URL under RxHttp.IMG_HOST, and the rest of that URL is the store's
        // file key. Byte 6 equal to 2 shows the replacement upload was kept.
        String key = nextStarted(detail).getDataString().substring(RxHttp.IMG_HOST.length());
        assertEquals(2, server.getStore().file(key)[6]);

        // A second user submits without a picture. Their detail must hide the licence section, so
        // the first user's picture was not carried over.
        loginBySms("13800000034");
        NewCertificationActivity next = form(1);
        type(next, R.id.et_company_name, "城西物业");
        type(next, R.id.et_name, "钱七");
        submit(next);
        assertEquals(View.GONE, detail().findViewById(R.id.lin_businesslicense).getVisibility());
    }
}
