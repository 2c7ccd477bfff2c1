package com.example.liujiancheng.tn_snp_supplier.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.example.liujiancheng.tn_snp_supplier.app.SnpApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaUtils {

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    /**
     * Saves the video's first frame as a jpg in the app cache, off the main thread, and hands the
     * file to the listener on the main thread. Nothing is called back when no frame can be read.
     */
    public static void getImageForVideo(String videoPath, OnLoadVideoImageListener listener) {
        Observable.fromCallable(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                Bitmap bitmap = retriever.getFrameAtTime();
                if (bitmap == null) {
                    throw new IOException("no frame in " + videoPath);
                }
                File file = new File(SnpApplication.getInstance().getCacheDir(), new File(videoPath).getName() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return file;
            } finally {
                retriever.release();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onLoadImage, Throwable::printStackTrace);
    }
}
