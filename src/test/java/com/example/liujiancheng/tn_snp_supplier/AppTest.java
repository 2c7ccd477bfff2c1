package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.app.SnpApplication;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.SupplierServer;

import static org.junit.Assert.assertTrue;

/**
 * Base of the app's tests: a fresh replacement server per test, the app pointed at it through the
 * `snp.server` setting, and helpers to sign in, start screens and wait for the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected SupplierServer server;

    @Before
    public void startServer() {
        // SnpApplication keeps its first instance; each test has a new one (with fresh preferences)
        SnpApplication.mApplication = (SnpApplication) RuntimeEnvironment.getApplication();
        server = SupplierServer.start(0);
        System.setProperty("snp.server", server.url());
        // Server calls run in the order the screens make them: answers then arrive in that order
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // ButterKnife blocks clicks until its re-enable task runs; a test may end before it did
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("snp.server");
        RxJavaHooks.reset();
    }

    /** Stores what a successful sign-in stores. */
    protected void signIn(String user, String role) {
        PreferenceUtil.putBoolean("login", true);
        PreferenceUtil.put("user", user);
        PreferenceUtil.put("permission", role);
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Runs the main looper until the condition holds: Retrofit answers arrive on Schedulers.io(). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs what is due on the main looper, 20 ms of its clock on, so that layout frames run too. */
    protected static void idle() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The texts of the visible TextViews below the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static String screenText(Activity activity) {
        return String.join("\n", texts(activity.getWindow().getDecorView()));
    }
}
