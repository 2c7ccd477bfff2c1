/*
 * Robolectric tests of the supplier-access menu and the on-site certification flow against the
 * stub server. They cover the menu's tiles, the certification list with its marks, search and
 * per-user filtering, and the detail screen where photos, a video and a place are sent before
 * certifying. Helpers drive each step as a user would, write the file the camera was asked for,
 * hand other screens' results back to the detail activity, and read private fields of the video
 * screen by reflection. Tests check both the screens and the server's store afterwards, so
 * changing the stub data's order or counts affects them.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyFieldCertificationActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyFieldCertificationDeatileActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyMediaPlayActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplySupplierActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ViewInPutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** [13/14] Supplier access and on-site certification (grid tile 10). */
@Config(qualifiers = "h900dp")
public class CertificationTest extends AppTest {
    /** 常州启明塑胶制品有限公司: nothing certified yet. */
    private static final String ROW = "SA2026120002";

    /**
     * Counts adapter refreshes for the list being tested. Each test instance starts it at 0 and
     * startList never resets it, so a second list in the same test must reset it first.
     */
    private int answers;

    /** The certification list, counting the answers it has shown (each one refreshes the adapter once). */
    private ApplyFieldCertificationActivity startList() {
        // Created only up to create(), so the observer is on the adapter before the rest of the
        // lifecycle and the idling in waitFor deliver any answer.
        ActivityController<ApplyFieldCertificationActivity> c = Robolectric.buildActivity(
                ApplyFieldCertificationActivity.class, new Intent().putExtra("msg", "实地认证")).create();
        RecyclerView list = c.get().findViewById(R.id.recycleView);
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers++;
            }
        });
        c.start().postCreate(null).resume().visible();
        // Returns once the adapter has changed twice; later refreshes, such as a search, push the
        // count past 2.
        waitFor(() -> answers == 2);
        return c.get();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycleView);
    }

    /**
     * Opens the detail screen for one fixed supplier, whose details travel in the intent, with the
     * given record number in remark1. An unknown row lets a test reach the server's missing-record
     * answer.
     */
    private ApplyFieldCertificationDeatileActivity startDetail(String row) {
        Intent intent = new Intent().putExtra("creditCode", "91320412MA1Y3R6D8K").putExtra("entName", "常州启明塑胶制品有限公司")
                .putExtra("entAddress", "江苏省常州市新北区汉江路66号").putExtra("busiRange", "塑料零件、注塑模具的生产与销售")
                .putExtra("remark1", row).putExtra("sceneState", "0");
        return start(ApplyFieldCertificationDeatileActivity.class, intent);
    }

    /** A click as a user makes it: ButterKnife's listeners take one click per frame. */
    private Store.Check check(String row, String type) {
        // Searches the server's live store for a record whose remark1 is row and returns its check
        // of the given type, or null when nothing matches.
        for (Store.Attest a : server.store().attests) {
            for (Store.Check c : a.checks) {
                if (a.remark1.equals(row) && c.checkType.equals(type)) return c;
            }
        }
        return null;
    }

    /** Takes a photo of the selected area: the camera's stand-in writes the file it was asked for. */
    private void takePhoto(ApplyFieldCertificationDeatileActivity a, String content) throws Exception {
        // Opens the camera for whichever area is selected at that moment.
        click(a, R.id.apply_feild_phone_one);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app names the output file itself. Writing the content there does the camera's work,
        // and that content is what the server should then receive.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(out.getPath()).toPath(), content.getBytes());
        // Returns RESULT_OK with no data, as a camera that wrote to EXTRA_OUTPUT does, so the
        // screen has only the file it asked for.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Enters a text through ViewInPutActivity (title in msg, current text in message); returns its intent. */
    private Intent enter(ApplyFieldCertificationDeatileActivity a, int item, String title, String text) {
        click(a, item);
        Intent in = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(title, in.getStringExtra("msg"));
        // Starts the input screen with the very intent the detail screen sent, so its title and
        // current text come from msg and message.
        ViewInPutActivity input = start(ViewInPutActivity.class, in);
        TextView edit = input.findViewById(R.id.edit_repair_set);
        assertTrue(screenText(input).startsWith(title + "\n" + in.getStringExtra("message")));
        edit.setText(text);
        click(input, R.id.submit);
        ShadowActivity shadow = shadowOf(input);
        assertTrue(input.isFinishing());
        // Hands the input screen's result code and data back to the detail screen, as the
        // framework does when an activity finishes.
        shadowOf(a).receiveResult(in, shadow.getResultCode(), shadow.getResultIntent());
        // Returned so a caller can read the value that was current before editing, as the range
        // check test does.
        return in;
    }

    @Test
    public void menuShowsItsBannerAndSixTilesAndOnlyFieldCertificationOpens() {
        signIn("buyer", "采购员");
        ApplySupplierActivity a = start(ApplySupplierActivity.class);
        RecyclerView list = list(a);
        // Seven children: a banner row at position 0, with its image shown, and then the six
        // tiles.
        assertEquals(7, list.getChildCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image).getVisibility());
        assertEquals("供应商准入\n基本资料\n资料评审\n实地认证\n年度评审\n黑名单\n更多功能", screenText(a));
        // After all five clicks there is still no started activity, so none of these tiles opens a
        // screen.
        for (int i : new int[]{1, 2, 4, 5, 6}) list.getChildAt(i).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        // Position 3 is the on-site certification tile; it passes its title to the list in msg.
        list.getChildAt(3).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ApplyFieldCertificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("实地认证", next.getStringExtra("msg"));
    }

    @Test
    public void listShowsTheRecordsWithTheirMarkSearchesAndOpensARecord() {
        signIn("buyer", "采购员");
        ApplyFieldCertificationActivity a = startList();
        RecyclerView list = list(a);
        // A buyer sees three stored records; the first is certified and shows the mark, the second
        // is not.
        assertEquals(3, list.getChildCount());
        assertTrue(screenText(a).startsWith("实地认证"));
        assertTrue(texts(list.getChildAt(0)).containsAll(java.util.Arrays.asList("91320506MA1N8K2Q3X", "苏州恒达精密机械有限公司", "王建国", "2026-11-15 14:00:00")));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.is_or_certification).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.is_or_certification).getVisibility());

        ((SearchView) a.findViewById(R.id.search_et_input)).setQuery("常州", true);
        waitFor(() -> answers == 3 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ApplyFieldCertificationDeatileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("91320412MA1Y3R6D8K", next.getStringExtra("creditCode"));
        assertEquals(ROW, next.getStringExtra("remark1"));
        assertEquals("0", next.getStringExtra("sceneState"));

        ApplyFieldCertificationDeatileActivity detail = start(ApplyFieldCertificationDeatileActivity.class, next);
        assertTrue(screenText(detail).contains("91320412MA1Y3R6D8K\n企业名称\n常州启明塑胶制品有限公司\n企业地址\n江苏省常州市新北区汉江路66号\n经营范围\n塑料零件、注塑模具的生产与销售"));
        assertEquals("未认证", text(detail, R.id.feild_work_shop));
    }

    @Test
    public void aSupplierSeesOnlyItsOwnRecordAndAnUnknownUserGetsTheFailure() {
        signIn("sup2", "供应商");
        ApplyFieldCertificationActivity a = startList();
        assertEquals(1, list(a).getChildCount());
        assertTrue(texts(list(a).getChildAt(0)).contains("宁波海联电子科技有限公司"));

        // Reset so that the second list's wait counts only its own refreshes.
        answers = 0;
        signIn("nobody", "供应商");
        a = startList();
        assertEquals("认证数据请求失败,用户不存在", ShadowToast.getTextOfLatestToast());
        // On failure the list is hidden and a 加载失败 text appears in its place.
        assertEquals(View.GONE, list(a).getVisibility());
        assertTrue(screenText(a).contains("加载失败"));
    }

    @Test
    public void certifyOnSitePhotosVideoAndPlaceThenTheListShowsTheMark() throws Exception {
        signIn("buyer", "采购员");
        ApplyFieldCertificationDeatileActivity a = startDetail(ROW);

        // With no area clicked yet, the first photo counts for the office area.
        takePhoto(a, "office");
        waitFor(() -> text(a, R.id.feild_work_splace).equals("办公场所已上传照片1张"));
        click(a, R.id.apply_feild_house_product);
        takePhoto(a, "store");
        waitFor(() -> text(a, R.id.feild_house_product).equals("仓库及产品已上传照片1张"));
        // The photo taken after selecting the warehouse item is stored under check type "3", and
        // its file in the server's upload folder holds the test's bytes.
        assertEquals("store", new String(Files.readAllBytes(new File(server.uploads(), check(ROW, "3").photos.get(0)).toPath())));

        // With the workshop selected, the next item opens the video screen instead of the camera.
        click(a, R.id.apply_feild_work_shop);
        click(a, R.id.apply_feild_phone_two);
        Intent video = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ApplyMediaPlayActivity.class.getName(), video.getComponent().getClassName());
        ApplyMediaPlayActivity recorder = record(video);
        recorder.findViewById(R.id.mBtnSubmit).performClick();
        // The video screen closes only after the server has accepted the upload.
        waitFor(recorder::isFinishing);
        assertEquals("生产车间视频已上传", ShadowToast.getTextOfLatestToast());
        assertEquals("mp4", new String(Files.readAllBytes(new File(server.uploads(), check(ROW, "2").video).toPath())));
        // Hands the video screen's result back by hand; only then does the workshop item read
        // 上传成功.
        shadowOf(a).receiveResult(video, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertEquals("上传成功", text(a, R.id.feild_work_shop));

        enter(a, R.id.apply_feild_phone_three, "经度", "119.9735");
        enter(a, R.id.apply_feild_phone_four, "纬度", "31.8107");
        assertEquals("经度：119.9735", text(a, R.id.apply_feild_phone_three));
        click(a, R.id.apply_feild_phone_five);
        waitFor(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已认证", text(a, R.id.feild_work_shop));
        // Index 2 in the store is this row's record, the one listed third; supWarp holds the
        // longitude and attestMan the signed-in user.
        Store.Attest record = server.store().attests.get(2);
        assertEquals("1", record.sceneState);
        assertEquals("119.9735", record.supWarp);
        assertEquals("buyer", record.attestMan);

        ApplyFieldCertificationActivity list = startList();
        assertEquals(View.VISIBLE, list(list).getChildAt(2).findViewById(R.id.is_or_certification).getVisibility());
    }

    @Test
    public void certifyingNeedsThePlaceEveryAreaAndAKnownRecord() throws Exception {
        signIn("buyer", "采购员");
        ApplyFieldCertificationDeatileActivity a = startDetail(ROW);
        // With no place entered the screen refuses at once, so the toast can be read without
        // waiting.
        click(a, R.id.apply_feild_phone_five);
        assertEquals("请填写认证地点的经度和纬度", ShadowToast.getTextOfLatestToast());

        enter(a, R.id.apply_feild_phone_three, "经度", "119.9735");
        enter(a, R.id.apply_feild_phone_four, "纬度", "31.8107");
        click(a, R.id.apply_feild_phone_five);
        // With a place given but nothing uploaded, the refusal names all three areas.
        waitFor(() -> "尚未认证：办公场所、生产车间、仓库及产品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未认证", text(a, R.id.feild_work_splace));

        // Reopening the latitude input shows the earlier value in message; 131.8 lies outside a
        // latitude's −90 to 90 range.
        assertEquals("31.8107", enter(a, R.id.apply_feild_phone_four, "纬度", "131.8").getStringExtra("message"));
        click(a, R.id.apply_feild_phone_five);
        waitFor(() -> "经纬度超出范围".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.store().attests.get(2).sceneState);

        // SA0 is not in the store, so the first photo upload is refused.
        ApplyFieldCertificationDeatileActivity unknown = startDetail("SA0");
        takePhoto(unknown, "x");
        waitFor(() -> "上传失败,认证记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The video screen as IntentResult starts it; the recorder's stand-in output is written by the test. */
    private ApplyMediaPlayActivity record(Intent intent) throws Exception {
        ApplyMediaPlayActivity a = start(ApplyMediaPlayActivity.class, intent);
        SurfaceView surface = a.findViewById(R.id.mSurfaceview);
        // The fake surface holder reports nothing by itself. Each registered callback is told the
        // surface was created and sized 480×640, so the screen can open its camera preview.
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(surface.getHolder());
            cb.surfaceChanged(surface.getHolder(), 0, 480, 640);
        }
        View button = a.findViewById(R.id.mBtnRecord);
        // The record button works on touch down and touch up, not on clicks.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        String path = path(a);
        assertTrue(path.startsWith(Environment.getExternalStorageDirectory() + "/Video/"));
        // The recorder's shadow writes no file, so the test writes the bytes the server should
        // get.
        Files.write(new File(path).toPath(), "mp4".getBytes());
        // Registers a frame at time 1 for this path, so reading a frame from the video finds one.
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Waits for the mLlRecordOp bar to show after the touch up; the record button is then
        // disabled.
        waitFor(() -> a.findViewById(R.id.mLlRecordOp).getVisibility() == View.VISIBLE);
        assertFalse(button.isEnabled());
        return a;
    }

    private static String path(ApplyMediaPlayActivity a) throws Exception {
        Field f = ApplyMediaPlayActivity.class.getDeclaredField("path");
        f.setAccessible(true);
        return (String) f.get(a);
    }

    @Test
    public void aVideoUploadTheServerRefusesStaysAndACancelledOneIsDeleted() throws Exception {
        signIn("buyer", "采购员");
        // Check type "9" is not among this record's checks, so the server refuses the upload and
        // the screen stays open.
        ApplyMediaPlayActivity failed = record(new Intent().putExtra("rowId", ROW).putExtra("checkType", "9"));
        failed.findViewById(R.id.mBtnSubmit).performClick();
        waitFor(() -> "上传失败,认证项目不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(failed.isFinishing());

        ApplyMediaPlayActivity cancelled = record(new Intent().putExtra("rowId", ROW).putExtra("checkType", "3"));
        File file = new File(path(cancelled));
        cancelled.findViewById(R.id.mBtnCancle).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // Cancelling deletes the recorded file and uploads nothing, so the check's video stays
        // empty.
        assertFalse(file.exists());
        assertEquals("", check(ROW, "3").video);
    }

    /** The surface as the window makes it (created and sized) or takes it away. */
    private static void surface(ApplyMediaPlayActivity a, boolean shown) {
        SurfaceView surface = a.findViewById(R.id.mSurfaceview);
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            if (shown) {
                cb.surfaceCreated(surface.getHolder());
                cb.surfaceChanged(surface.getHolder(), 0, 480, 640);
            } else {
                cb.surfaceDestroyed(surface.getHolder());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(ApplyMediaPlayActivity a, String name) throws Exception {
        Field f = ApplyMediaPlayActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        // An unchecked cast: a wrong type shows up as a ClassCastException where the caller
        // assigns the result.
        return (T) f.get(a);
    }

    @Test
    public void inTheBackgroundTheCameraIsFreedUntilTheSurfaceReturnsAndARecordingEnds() throws Exception {
        signIn("buyer", "采购员");
        ActivityController<ApplyMediaPlayActivity> c = Robolectric.buildActivity(ApplyMediaPlayActivity.class,
                new Intent().putExtra("rowId", ROW).putExtra("checkType", "2")).setup();
        ApplyMediaPlayActivity a = c.get();
        surface(a, true);
        Camera before = field(a, "camera");
        // Taking the surface away releases the camera; showing it again opens a camera that
        // previews.
        surface(a, false);
        assertTrue(shadowOf(before).isReleased());
        surface(a, true);
        Camera camera = field(a, "camera");
        assertTrue(shadowOf(camera).isPreviewing());

        View button = a.findViewById(R.id.mBtnRecord);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        MediaRecorder recorder = field(a, "mRecorder");
        assertEquals(camera, shadowOf(recorder).getCamera());
        // Writes the output and a frame as record() does, because no touch up ends this recording.
        Files.write(new File(path(a)).toPath(), "mp4".getBytes());
        ShadowMediaMetadataRetriever.addFrame(path(a), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Going to the background mid-recording releases both the recorder and the camera.
        c.pause().stop();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertTrue(shadowOf(camera).isReleased());
        // Back in the foreground, the ended recording is shown with its operation bar and a play
        // button.
        c.restart().resume();
        waitFor(() -> a.findViewById(R.id.mLlRecordOp).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.mBtnPlay).getVisibility());
    }
}
