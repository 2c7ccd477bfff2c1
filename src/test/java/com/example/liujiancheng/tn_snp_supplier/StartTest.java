/*
 * Drives the start-up screens under Robolectric against the test server and checks both what they
 * show and which activity each action starts. The helpers next, clickable and tile find what to
 * assert on or click, and openMain returns only after the home grid has loaded. A test that needs
 * a user calls signIn first, because the splash target, the tab texts and the grid tiles all
 * depend on the stored sign-in and role.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyCountBean;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ApplyStorageOrderActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryAudioActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.DeliveryConfirmActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.OrderHistoryActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.ProductPretreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PublicityNoticeActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.LoginActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.MainActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.SettingActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.SplashActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.zone.activity.AboutUsActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.zone.activity.UserMessageSendActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.UpdateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: splash, sign-in, the main screen's tabs, the home grid, the personal tab, log-out, update. */
public class StartTest extends AppTest {

    /** The next screen started from the activity (the permission request aside). */
    private static String next(Activity from) {
        // getNextStartedActivity consumes the intent it returns, so each call moves one started
        // screen further. Intents with no component are skipped, and null means nothing else was
        // started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        // Returns the class name, so assertions compare it with getName() of the expected
        // activity.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The view showing the text, or its nearest clickable parent. */
    private static View clickable(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is by contained text, so only the first view found in tree order is used.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static View tile(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.recycleView);
        // RecyclerView binds holders only for laid-out positions, and
        // findViewHolderForAdapterPosition gives null for any other position. So the grid scrolls
        // first, and idle lets the layout pass run before the holder is read.
        grid.scrollToPosition(position);
        idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private MainActivity openMain() {
        MainActivity main = start(MainActivity.class);
        // Waits for the load toast and for an adapter on the grid, so no test reads tiles before
        // their counts are bound.
        waitFor(() -> "加载数据成功".equals(ShadowToast.getTextOfLatestToast()) && main.findViewById(R.id.recycleView) != null
                && ((RecyclerView) main.findViewById(R.id.recycleView)).getAdapter() != null);
        return main;
    }

    @Test
    public void splashMovesOnToSignInOrToMainByThePreference() {
        SplashActivity splash = start(SplashActivity.class);
        // Nothing is started at once; the hand-off happens only after the splash delay, which two
        // seconds of looper time cover.
        assertNull(next(splash));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // With a stored sign-in, a fresh splash goes to the main screen instead of sign-in.
        signIn("sup1", "供应商");
        SplashActivity again = start(SplashActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void signInChecksTheFieldsAndTheServer() {
        LoginActivity login = start(LoginActivity.class);
        EditText user = login.findViewById(R.id.et_username);
        EditText pwd = login.findViewById(R.id.et_password);
        // The user name is checked before the password, so an empty form reports the user field
        // first.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        user.setText("sup1");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        pwd.setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        // A failed sign-in leaves the login flag false and the button visible again.
        waitFor(() -> "登陆失败,用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferenceUtil.getBoolean("login", false));
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_login).getVisibility());

        pwd.setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // On success the login screen finishes, the flag, the user name and the role text from the
        // server are stored, and the main screen is started.
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceUtil.getBoolean("login", false));
        assertEquals("sup1", PreferenceUtil.getString("user", ""));
        assertEquals("供应商", PreferenceUtil.getString("permission", ""));
        assertEquals(MainActivity.class.getName(), next(login));
    }

    @Test
    public void mainHasThreeTabsWithIconsAndBackTwiceLeaves() {
        signIn("sup1", "供应商");
        MainActivity main = openMain();
        for (String title : new String[]{"主页", "竞标大厅", "个人"}) {
            View tab = clickable(main, title);
            ImageView icon = null;
            // A tab's icon is either a direct ImageView child or the first child of a nested
            // group. The loop scans the children until one of these forms matches.
            for (int i = 0; icon == null; i++) {
                View child = ((ViewGroup) tab).getChildAt(i);
                icon = child instanceof ImageView ? (ImageView) child : ((ViewGroup) child).getChildAt(0) instanceof ImageView
                        ? (ImageView) ((ViewGroup) child).getChildAt(0) : null;
            }
            assertNotNull(icon.getDrawable());
        }
        clickable(main, "个人").performClick();
        waitFor(() -> screenText(main).contains("sup1\n供应商"));

        // The first back press only shows a toast and keeps the activity; a second press finishes
        // it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        // other keys, such as volume, are left to the system
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void screensAndTabsStartOthersFromTheGivenContext() {
        signIn("sup1", "供应商");
        MainActivity main = openMain();
        // Both start helpers launch from the context passed in. startIntents also puts its string
        // under the extra key message.
        main.startIntent(main, SettingActivity.class);
        assertEquals(SettingActivity.class.getName(), next(main));
        // The first fragment in the manager is taken as the tab that carries startIntents.
        BaseFragment tab = (BaseFragment) main.getSupportFragmentManager().getFragments().get(0);
        tab.startIntents(main, AboutUsActivity.class, "msg");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("msg", intent.getStringExtra("message"));
    }

    @Test
    public void gridShowsTheCountsRefreshesAndOpensTiles() {
        signIn("sup1", "供应商");
        MainActivity main = openMain();
        // Counts are fetched straight from the server, so the expected tile numbers follow
        // whatever the store holds.
        ApplyCountBean counts = RetrofitHelper.queryListInfo().applyQueryOrderCountListInfo("sup1").toBlocking().single();
        assertEquals(2, counts.getData().getUntreatedCount());
        // Tiles 1 to 3 show a label and a count, while tile 0, the notices, shows only its label.
        assertEquals("[待处理订单, 2]", texts(tile(main, 1)).toString());
        assertEquals("[交期确认, " + counts.getData().getDelivConfirmCount() + "]", texts(tile(main, 2)).toString());
        assertEquals("[送货单列表, " + counts.getData().getDeliveryCount() + "]", texts(tile(main, 3)).toString());
        assertEquals("[公告专栏]", texts(tile(main, 0)).toString());

        // Marking the first item of order 4500012301 as answered takes it out of the untreated
        // count. After a pull-to-refresh the count drops from 2 to 1.
        server.store().order("4500012301").items.get(0).orderStatus = "已回复交期";
        NoticeTest.pull(main.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> "[待处理订单, 1]".equals(texts(tile(main, 1)).toString()));

        // For a supplier, tiles 0 to 2 each open their screen. Tile 8 is refused with the role
        // toast, and tile 9 starts nothing.
        Class<?>[] opened = {PublicityNoticeActivity.class, PendTreatmentActivity.class, DeliveryConfirmActivity.class};
        for (int i = 0; i < opened.length; i++) {
            tile(main, i).performClick();
            assertEquals(opened[i].getName(), next(main));
        }
        tile(main, 8).performClick();
        assertEquals("当前账户角色无法使用该模块功能", ShadowToast.getTextOfLatestToast());
        tile(main, 9).performClick();
        assertNull(next(main));
    }

    @Test
    public void tilesByRole() {
        // For a buyer, tile 2 becomes delivery review and opens DeliveryAudioActivity instead of
        // the confirm screen.
        signIn("buyer", "采购员");
        MainActivity buyer = openMain();
        assertEquals("交期审核", texts(tile(buyer, 2)).get(0));
        tile(buyer, 2).performClick();
        assertEquals(DeliveryAudioActivity.class.getName(), next(buyer));

        // Signing in again replaces the stored role, so for the warehouse role tiles 8 and 9 open
        // pretreatment and stock records.
        signIn("wms", "内部仓管员");
        MainActivity wms = openMain();
        tile(wms, 8).performClick();
        assertEquals(ProductPretreatmentActivity.class.getName(), next(wms));
        tile(wms, 9).performClick();
        assertEquals(ApplyStorageOrderActivity.class.getName(), next(wms));
    }

    @Test
    public void personalTabOpensItsEntriesAndLogsOut() {
        signIn("sup1", "供应商");
        MainActivity main = openMain();
        clickable(main, "个人").performClick();
        waitFor(() -> screenText(main).contains("sup1\n供应商"));
        // Each label is paired with the activity its click must start, and the label also serves
        // as the assertion message; the ··· entry leads to settings.
        String[][] entries = {{"我的订单", PendTreatmentActivity.class.getName()}, {"我的历史", OrderHistoryActivity.class.getName()},
                {"意见反馈", UserMessageSendActivity.class.getName()}, {"···", SettingActivity.class.getName()}};
        for (String[] entry : entries) {
            clickable(main, entry[0]).performClick();
            idle();
            assertEquals(entry[0], entry[1], next(main));
        }
        // These two entries answer with a toast instead of opening a screen.
        clickable(main, "数据缓存").performClick();
        idle();
        assertEquals("数据缓存暂时无法查询", ShadowToast.getTextOfLatestToast());
        clickable(main, "修改密码").performClick();
        idle();
        assertEquals("密码暂时无法修改", ShadowToast.getTextOfLatestToast());

        SettingActivity setting = start(SettingActivity.class);
        // Log-out clears the login flag and the user name, starts sign-in and finishes settings.
        setting.findViewById(R.id.btn_logout).performClick();
        idle();
        assertFalse(PreferenceUtil.getBoolean("login", false));
        assertEquals("", PreferenceUtil.getString("user", ""));
        assertEquals(LoginActivity.class.getName(), next(setting));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void updateDownloadsAndInstallsThroughTheFileProvider() {
        Activity activity = start(AboutUsActivity.class);
        // on a device the public Download folder lies in the external storage directory
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        UpdateUtil update = new UpdateUtil(activity);
        update.url = "http://127.0.0.1/tn_snp_supplier.apk";
        // noticeDialog enqueues a download whose request the shadow DownloadManager keeps. Marking
        // it fully received and successful lets the app's completion path run.
        update.noticeDialog();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        shadowOf(request).setTotalSize(100);
        shadowOf(request).setBytesSoFar(100);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // The downloaded archive and the installed app are given the same signature, and with
        // matching signatures the app goes on to install.
        String apk = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/tnSnpSupplier/APP/tn_snp_supplier.apk";
        Signature[] signer = {new Signature("0a0b0c")};
        PackageInfo archive = new PackageInfo();
        archive.signatures = signer;
        shadowOf(activity.getPackageManager()).setPackageArchiveInfo(apk, archive);
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures = signer;

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent carries a FileProvider content URI for the APK, not a file path.
        assertEquals("content://com.example.liujiancheng.tn_snp_supplier.fileProvider/update_apk/tn_snp_supplier.apk", install.getDataString());
        update.relase();
    }

    @Test
    public void updateThatFailsClosesItsProgress() {
        // A failed download shows the retry toast and closes the progress dialog that noticeDialog
        // opened.
        Activity activity = start(AboutUsActivity.class);
        UpdateUtil update = new UpdateUtil(activity);
        update.url = "http://127.0.0.1/tn_snp_supplier.apk";
        update.noticeDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        DownloadManager dm = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
        shadowOf(shadowOf(dm).getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);
        waitFor(() -> "更新失败，请重新启动APP尝试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        update.relase();
    }
}
