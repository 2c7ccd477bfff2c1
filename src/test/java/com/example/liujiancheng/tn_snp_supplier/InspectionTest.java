/*
 * Robolectric tests of incoming inspection against the server's Store cover the list of batches to
 * inspect, the list of results, one batch's detail, recording a single check item, deciding the
 * whole batch and attaching a photo. The tests drive the screens as a user would, by opening
 * pickers, typing into the number dialog and tapping menu items. They then read the Store's Batch
 * for BATCH to see what the server kept. The Gallery content provider answers the image query with
 * one row, so the album path can run without real media. photoFrom catches the request that the
 * photo popup starts, so the test can feed back a result. One test swaps the IO scheduler through
 * RxJavaHooks to hold a request until after its screen is destroyed.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.ui.apply.InspectionResultActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.InspectionMenuActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductInspectionActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductInspectionDetaileActivity;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Incoming inspection and inspection results (grid tiles 6 and 7) against the replacement server. */
public class InspectionTest extends AppTest {

    /**
     * The inspection batch that the detail tests open; batch() finds its Store entry by this
     * number.
     */
    private static final String BATCH = "100000000201";

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private Store.Batch batch() {
        // The scan returns the live Store object, so assertions see what the server wrote; null
        // means no batch has this number.
        for (Store.Batch b : server.store().batches) {
            if (b.inspectionBatch.equals(BATCH)) return b;
        }
        return null;
    }

    /** Taps a choice of the open picker (androidx AlertDialog). */
    private static void pick(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, 0);
        // The choice is made by position in the dialog's list, with a null view, and idle lets the
        // handler run before the test asserts anything.
        idle();
    }

    /** Opens the number dialog of the field, types the value and confirms. */
    private static void number(Activity a, int id, String value) {
        // Tapping the field opens the number dialog; the value is typed into dialog_num and the
        // positive button is pressed.
        click(a, id);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_num)).setText(value);
        d.findViewById(R.id.dialog_Pbutton).performClick();
        idle();
    }

    private void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The controller is returned so a test can drive the lifecycle later, and the detail counts as
     * loaded once three rows are laid out.
     */
    private ActivityController<ProductInspectionDetaileActivity> openBatch() {
        ActivityController<ProductInspectionDetaileActivity> c = Robolectric.buildActivity(ProductInspectionDetaileActivity.class,
                new Intent().putExtra("inspectionBatch", BATCH)).setup();
        waitRows(c.get(), R.id.recycle_Product_Inspection_detaile, 3);
        return c;
    }

    private void waitRows(Activity a, int id, int n) {
        // Both the adapter count and the laid-out children must equal n, so a result of 0 rows is
        // also waited for.
        waitFor(() -> list(a, id).getAdapter().getItemCount() == n && list(a, id).getChildCount() == n);
    }

    @Test
    public void listsBatchesToInspectAndInspectedOnesWithSearch() {
        signIn("wms", "内部仓管员");
        ProductInspectionActivity todo = start(ProductInspectionActivity.class);
        waitRows(todo, R.id.recycleView, 1);
        String text = screenText(todo);
        assertTrue(text, text.contains("4500012302【100000000201】2026-12-05 10:35:18"));
        // A batch to inspect shows its not-yet-inspected state, its material text and its quantity
        // with the unit.
        assertTrue(text, text.contains("未检测") && text.contains("物料描述 : 冷轧钢板 SPCC 1.5mm×1250mm") && text.contains("800KG"));
        list(todo, R.id.recycleView).getChildAt(0).performClick();
        Intent next = shadowOf(todo).getNextStartedActivity();
        assertEquals(ProductInspectionDetaileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BATCH, next.getStringExtra("inspectionBatch"));

        InspectionResultActivity done = start(InspectionResultActivity.class);
        waitRows(done, R.id.recycleView, 1);
        text = screenText(done);
        // The results list holds another, already inspected batch and not BATCH.
        assertTrue(text, text.contains("【100000000200】") && text.contains("已检测") && !text.contains(BATCH));

        Toolbar bar = done.findViewById(R.id.toolbar);
        bar.getMenu().performIdentifierAction(R.id.id_demand_scan, 0);
        // The scan item only answers with a toast.
        assertEquals("当前二维码扫描查询暂无开启", ShadowToast.getTextOfLatestToast());
        bar.getMenu().performIdentifierAction(R.id.id_demand_search, 0);
        MaterialSearchView search = done.findViewById(R.id.searchView);
        assertTrue(search.isSearchOpen());
        AutoCompleteTextView query = (AutoCompleteTextView) search.getChildAt(0);
        query.setText("999");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRows(done, R.id.recycleView, 0);
        // A search that matches nothing empties the list and also closes the search view.
        assertFalse(search.isSearchOpen());
    }

    @Test
    public void refusedListsAndBatchesShowTheErrorView() {
        signIn("nobody", "供应商");
        ProductInspectionActivity todo = start(ProductInspectionActivity.class);
        waitToast("数据请求失败,用户不存在");
        // A refused list load shows the toast and the failure text inside the list.
        assertTrue(screenText(todo).contains("加载失败~(≧▽≦)~啦啦啦."));

        signIn("sup2", "供应商");
        ProductInspectionDetaileActivity other = start(ProductInspectionDetaileActivity.class, new Intent().putExtra("inspectionBatch", BATCH));
        // sup2 is refused the batch, so the detail stays empty.
        waitToast("请求数据失败,检验批不存在");
        assertTrue(screenText(other).contains("加载失败~(≧▽≦)~啦啦啦."));
        // with no batch loaded, the submit, the pickers and the photo upload only say so
        for (int id : new int[]{R.id.inspection_uoload, R.id.delivery_order_result, R.id.delivery_order_usingDecision, R.id.delivery_order_upload}) {
            // The toast is cleared before each tap, so the asserted toast comes from that tap.
            ShadowToast.reset();
            click(other, id);
            assertEquals("暂无质检数据", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void showsABatchAndRecordsOneItemThenShowsItOnReturn() {
        signIn("wms", "内部仓管员");
        ActivityController<ProductInspectionDetaileActivity> c = openBatch();
        ProductInspectionDetaileActivity a = c.get();
        String text = screenText(a);
        assertTrue(text, text.contains(BATCH) && text.contains("100030008") && text.contains("冷轧钢板 SPCC 1.5mm×1250mm"));
        // Each check item row shows its name, its target and its entry button, and an already
        // recorded item shows its result and judgment joined by "/".
        assertTrue(text, text.contains("厚度\n1.50±0.05mm\n结果录入") && text.contains("试样实测245MPa/合格"));

        RecyclerView rows = list(a, R.id.recycle_Product_Inspection_detaile);
        rows.getChildAt(0).findViewById(R.id.item_product_inPut).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InspectionMenuActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is reused to launch the item screen, so it gets the same extras the
        // tap put in.
        InspectionMenuActivity menu = start(InspectionMenuActivity.class, next);

        click(menu, R.id.inspection_again_upload);
        // Submitting needs the result text first and then the judgment, and each missing one gives
        // its own toast.
        assertEquals("请填写检验结果再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) menu.findViewById(R.id.inspection_home_result)).setText("实测1.58mm");
        click(menu, R.id.inspection_again_upload);
        assertEquals("请选择单项判定再提交", ShadowToast.getTextOfLatestToast());
        click(menu, R.id.inspection_home_determine);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("不合格", text(menu, R.id.inspection_home_determine));
        click(menu, R.id.inspection_again_test);
        // Resetting clears the text and puts the judgment back to its prompt.
        assertEquals("已重置检验选项", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(menu, R.id.inspection_home_result));
        assertEquals("请选择", text(menu, R.id.inspection_home_determine));

        ((EditText) menu.findViewById(R.id.inspection_home_result)).setText("实测1.58mm");
        click(menu, R.id.inspection_home_determine);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(menu, R.id.inspection_again_upload);
        waitToast("提交数据成功");
        assertTrue(menu.isFinishing());
        // The picked choice is stored as judgment and the typed text as decision.
        assertEquals("不合格", batch().inspections.get(0).judgment);
        assertEquals("实测1.58mm", batch().inspections.get(0).decision);

        // Going through stop and restart brings the detail screen back as after leaving the item
        // screen, and it then shows the new result.
        c.pause().stop().restart().start().resume();
        waitFor(() -> screenText(a).contains("实测1.58mm/不合格"));
    }

    @Test
    public void itemResultTheServerRefusesKeepsTheScreen() {
        signIn("wms", "内部仓管员");
        // Check item "9" does not exist in the batch, so the server refuses and the screen stays
        // open.
        InspectionMenuActivity menu = start(InspectionMenuActivity.class,
                new Intent().putExtra("inspectionBatch", BATCH).putExtra("inspectionId", "9"));
        ((EditText) menu.findViewById(R.id.inspection_home_result)).setText("x");
        click(menu, R.id.inspection_home_determine);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(menu, R.id.inspection_again_upload);
        waitToast("提交数据失败,检验项不存在");
        assertFalse(menu.isFinishing());
    }

    @Test
    public void anItemResultStillWaitingToBeSentIsDroppedWhenTheScreenGoes() {
        signIn("wms", "内部仓管员");
        TestScheduler io = new TestScheduler();
        // Work scheduled on the IO scheduler now waits in the TestScheduler until triggerActions,
        // so the request is still pending when the screen is destroyed.
        RxJavaHooks.setOnIOScheduler(s -> io);
        ActivityController<InspectionMenuActivity> c = Robolectric.buildActivity(InspectionMenuActivity.class,
                new Intent().putExtra("inspectionBatch", BATCH).putExtra("inspectionId", "1")).setup();
        InspectionMenuActivity menu = c.get();
        ((EditText) menu.findViewById(R.id.inspection_home_result)).setText("实测1.58mm");
        click(menu, R.id.inspection_home_determine);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(menu, R.id.inspection_again_upload);
        c.pause().stop().destroy();
        // Running the held work after destroy produces no toast, and the stored judgment stays
        // empty, so the request did not reach the Store.
        io.triggerActions();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", batch().inspections.get(0).judgment);
    }

    @Test
    public void decidesTheBatchAfterTheChecksThenListsItAmongResults() {
        signIn("wms", "内部仓管员");
        ProductInspectionDetaileActivity a = openBatch().get();
        click(a, R.id.delivery_order_result);
        pick(1);
        assertEquals("不合格", text(a, R.id.delivery_order_result));
        click(a, R.id.inspection_uoload);
        // The batch result at position 1 conflicts with the items as stored, and the toast names
        // the conflict with 2.
        assertEquals("当前质检结果和单项结果发生冲突2，请检查在提交", ShadowToast.getTextOfLatestToast());
        click(a, R.id.delivery_order_result);
        pick(0);
        click(a, R.id.inspection_uoload);
        assertEquals("请选择相关抽检数量再上传", ShadowToast.getTextOfLatestToast());
        number(a, R.id.delivery_order_numbers, "abc");
        // "abc" is not taken as a count, so the field stays empty, while "5" is taken.
        assertEquals("", text(a, R.id.delivery_order_numbers));
        number(a, R.id.delivery_order_numbers, "5");
        assertEquals("5", text(a, R.id.delivery_order_numbers));
        click(a, R.id.inspection_uoload);
        assertEquals("请选择相关使用决策再上传", ShadowToast.getTextOfLatestToast());
        click(a, R.id.delivery_order_usingDecision);
        pick(1);
        assertEquals("让步接收", text(a, R.id.delivery_order_usingDecision));
        click(a, R.id.inspection_uoload);
        waitToast("提交数据成功");
        assertTrue(a.isFinishing());
        Store.Batch b = batch();
        // A passing batch is stored with the chosen decision, 5 checked and 0 failed.
        assertEquals("合格/让步接收/5/0", b.qualityInspectionResults + "/" + b.usingDecision + "/" + b.checkNum + "/" + b.failNum);

        InspectionResultActivity done = start(InspectionResultActivity.class);
        // The decided batch now appears among the results, giving two rows.
        waitRows(done, R.id.recycleView, 2);
        assertTrue(screenText(done).contains("【" + BATCH + "】"));
    }

    @Test
    public void aFailedItemNeedsAFailedResultWithACount() {
        signIn("wms", "内部仓管员");
        // Marking the first item as failed before loading makes a passing batch result conflict
        // with it.
        batch().inspections.get(0).judgment = "不合格";
        ProductInspectionDetaileActivity a = openBatch().get();
        click(a, R.id.delivery_order_result);
        pick(0);
        click(a, R.id.inspection_uoload);
        assertEquals("当前质检结果和单项结果发生冲突1，请检查在提交", ShadowToast.getTextOfLatestToast());
        click(a, R.id.delivery_order_result);
        pick(1);
        click(a, R.id.inspection_uoload);
        // A failed batch result needs a failed count before submitting.
        assertEquals("当前质检结果需要填写不合格数量，请检查在提交", ShadowToast.getTextOfLatestToast());
        number(a, R.id.delivery_order_numbers, "5");
        number(a, R.id.delivery_order_numbers_bhg, "9");
        click(a, R.id.delivery_order_usingDecision);
        pick(3);
        click(a, R.id.inspection_uoload);
        // 9 failed out of 5 checked is refused by the server; nothing is stored and the screen
        // stays open.
        waitToast("提交数据失败,抽检数量或不合格数量无效");
        assertFalse(a.isFinishing());
        assertEquals("", batch().qualityInspectionResults);

        number(a, R.id.delivery_order_numbers_bhg, "2");
        click(a, R.id.inspection_uoload);
        waitToast("提交数据成功");
        // With 2 failed out of 5 the server accepts, storing the failed result, the decision at
        // position 3 and the count.
        assertEquals("不合格/退货/2", batch().qualityInspectionResults + "/" + batch().usingDecision + "/" + batch().failNum);
    }

    /** The gallery: one picture, whose file path the DATA column gives. */
    public static class Gallery extends ContentProvider {
        /**
         * This is set by the test before each query; a null path gives a row whose DATA value is
         * null.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its arguments, returns one row with the single DATA column.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // getType reports JPEG for every URI; insert, delete and update change nothing.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the photo popup, taps the button and returns the request it started. */
    private static Intent photoFrom(Activity a, int button) {
        // The upload button opens a popup window, which is looked up through the application's
        // shadow.
        click(a, R.id.delivery_order_upload);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
        idle();
        // The tapped button starts an activity for a result, and its intent is what the test
        // answers.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    @Test
    public void attachesAPhotoFromTheAlbumOrTheCamera() throws Exception {
        signIn("wms", "内部仓管员");
        ProductInspectionDetaileActivity a = openBatch().get();
        File picture = File.createTempFile("album", ".jpg");
        picture.deleteOnExit();
        // A 64×48 JPEG is written to a temp file so that there is a real file for the upload to
        // read.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);

        Gallery.path = picture.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Intent pick = photoFrom(a, R.id.btn_pop_album);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        waitToast("提交数据成功");
        assertEquals(1, batch().images.size());
        File kept = new File(server.uploads(), batch().images.get(0));
        assertTrue(kept.getName().endsWith(picture.getName()));
        // The server keeps the upload under a name ending in the picked file's name, with the same
        // byte length.
        assertEquals(picture.length(), kept.length());

        // a picture the gallery gives no file path for is refused, and the progress dialog goes
        Gallery.path = null;
        pick = photoFrom(a, R.id.btn_pop_album);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/2")));
        assertEquals("提交数据异常,无法读取图片", ShadowToast.getTextOfLatestToast());
        // The progress dialog is dismissed after the refusal, and no image is added.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, batch().images.size());

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Without a resolver for ACTION_IMAGE_CAPTURE the capture intent would have no camera to
        // resolve to.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent capture = photoFrom(a, R.id.btn_pop_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The file path comes from the EXTRA_OUTPUT URI that the app put in the capture request,
        // and the test writes a 640×480 JPEG there as if the camera had.
        File shot = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        // The camera result carries no data intent, so the upload has to rely on the output file
        // it asked for.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> batch().images.size() == 2);
        waitToast("提交数据成功");
        // The second upload is stored and is not empty.
        assertTrue(new File(server.uploads(), batch().images.get(1)).length() > 0);
    }
}
