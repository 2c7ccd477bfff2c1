/*
 * Launches the splash screen under Robolectric with native graphics and runs two seconds of
 * main-looper time so its delayed start fires. It then starts the activity the splash asked for,
 * draws that activity's decor view into a bitmap saved as PNG, and prints the screen's text.
 */
package com.example.liujiancheng.tn_snp_supplier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host: mvn -q test -Dtest=ShowScreen. The launcher moves on to the next
 * screen, whose texts are printed and whose picture is written to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen extends AppTest {

    @Test
    public void show() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        while (next.getComponent() == null) next = shadowOf(splash).getNextStartedActivity();
        Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        View root = screen.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screenText(screen));
    }
}
