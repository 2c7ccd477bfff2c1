// Stand-in for wildma PictureSelector (not served by Maven): only what this app calls.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Offers the gallery or the camera. A picked picture is copied to a cache file; the result holds
 * a PictureBean with that file's path. Cancelling finishes with no data. The camera writes through
 * a FileProvider the app declares with the authority AUTHORITY_SUFFIX after its package name.
 */
public class PictureSelectActivity extends Activity {

    public static final String AUTHORITY_SUFFIX = ".pictureselector.fileprovider";
    private static final int GALLERY = 1;
    private static final int CAMERA = 2;

    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            file = (File) savedInstanceState.getSerializable("file");
        }
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        if (file == null) {
            file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button gallery = new Button(this);
        gallery.setText("相册");
        gallery.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY));
        Button camera = new Button(this);
        camera.setText("拍照");
        camera.setOnClickListener(v -> {
            Uri output = FileProvider.getUriForFile(this, getPackageName() + AUTHORITY_SUFFIX, file);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), CAMERA);
        });
        layout.addView(gallery);
        layout.addView(camera);
        setContentView(layout);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("file", file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (requestCode == GALLERY) {
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        // isCut is always false here because nothing is cropped, unlike PictureSelector, which
        // crops when selectPicture is asked to and then reports a cut picture.
        PictureBean picture = new PictureBean(file.getAbsolutePath(), Uri.fromFile(file), false);
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, picture));
        finish();
    }
}
