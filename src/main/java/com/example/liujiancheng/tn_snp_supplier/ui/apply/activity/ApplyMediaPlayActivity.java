/*
 * Records a short back-camera video to an mp4 under external storage, plays it back on the same
 * SurfaceView, and then uploads it as a multipart part or deletes it. Recording runs while the
 * record button is held, and a once-a-second Handler tick ends it at maxSec. The camera must first
 * pass through surfaceCreated (open) and surfaceChanged (preview and unlock) before MediaRecorder
 * can use it. The camera, recorder and player are shared fields. Their release is tracked by the
 * three *ReleaseEnable flags, which stopRecord, playRecord, surfaceDestroyed and onDestroy check
 * and clear.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.RxLifecycle;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.MediaUtils;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: 申请 - 视频录制与播放
 */


public class ApplyMediaPlayActivity extends BaseActivity {
    public static final String TAG = "ApplyMediaPlayActivity";

    SurfaceView mSurfaceView;
    Button mBtnPlay;
    TextView mTvRecordTip;
    Button mBtnRecord;
    Button mBtnCancle;
    Button mBtnSubmit;
    LinearLayout mLlRecordOp;
    LinearLayout mLlRecordBtn;
    private SurfaceHolder mSurfaceHolder;
    private MediaRecorder mRecorder;
    private MediaPlayer mMediaPlayer;
    private boolean mStartedFlag = false;//记录录制的标记
    /**
     * True while a MediaRecorder exists that has not been released. onDestroy releases the
     * recorder only when this is set.
     */
    private boolean recorderReleaseEnable = false;
    /**
     * Set in surfaceChanged once the camera is previewing and unlocked. Every path that locks,
     * stops and releases the camera clears it, so the camera is released once.
     */
    private boolean cameraReleaseEnable = false;
    /**
     * Set once playRecord has created a player, so onDestroy knows to release mMediaPlayer.
     */
    private boolean playerReleaseEnable = false;
    private boolean mPlayFlag = false;//记录正在播放的标记
    private int timer = 0;//录制时间计数 每秒刷新
    private int maxSec = 10;//最长录制时间   秒
    /**
     * Wall-clock millisecond stamps used by stopRecord to enforce a minimum recording length.
     */
    private Long startTime = 0L;
    private Long stopTime = 0L;
    /**
     * Opened in surfaceCreated. From surfaceChanged until stopRecord it stays unlocked, so the
     * MediaRecorder can drive it.
     */
    private Camera camera;
    /**
     * Starts as the output directory and is then replaced by the full mp4 path. Playback, cancel
     * and upload all read the file at this path.
     */
    private String path;
    private Handler mHandler = new Handler();

    /**
     * Each run adds one to timer and reschedules itself after 1000 ms. Starting from timer 0 with
     * maxSec 10, the tenth tick lands about 10 s after startRecord; timer then equals maxSec, so
     * it calls stopRecord instead of reposting.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            timer++;
            if (timer < maxSec) {
                mHandler.postDelayed(this, 1000);
            } else {
                stopRecord();
                System.currentTimeMillis();
            }
        }
    };

    /**
     * Press starts recording and release stops it, so the clip lasts as long as the finger is
     * held. Returning false leaves the event to the button's own handling, such as its pressed
     * state.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                stopRecord();
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startRecord();
            }
            return false;
        }
    };

    /**
     * Absolute path of the first-frame image. It is set only when the thumbnail callback in
     * stopRecord fires.
     */
    private String imgPath;

    /**
     * 停止录制
     */
    private void stopRecord() {
        // Both the touch release, the timer and onStop can call this method, so the flag makes
        // every call after the first a no-op.
        if (mStartedFlag) {
            mStartedFlag = false;
            // Disabling the button allows one recording per visit, since nothing in this class
            // enables it again.
            mBtnRecord.setEnabled(false);
            mBtnRecord.setClickable(false);
            mLlRecordBtn.setVisibility(View.GONE);
            // Cancels a pending timer tick so it cannot call stopRecord a second time.
            mHandler.removeCallbacks(mRunnable);
            stopTime = System.currentTimeMillis();
            // Pads very short takes to at least 1100 ms before stopping. For example, a release
            // after 400 ms sleeps 700 ms first. MediaRecorder.stop can throw a RuntimeException
            // when too little data was recorded.
            if (stopTime - startTime < 1100) {
                try {
                    Thread.sleep((startTime + 1100) - stopTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mRecorder.stop();  // 停止录制
            mRecorder.reset();   // 清除录制器配置
            mRecorder.release(); // 释放底层资源
            recorderReleaseEnable = false;

            //回收摄像头资源三件套
            camera.lock();
            camera.stopPreview();
            camera.release();
            cameraReleaseEnable = false;

            mBtnPlay.setVisibility(View.VISIBLE);

            // The cancel and submit row becomes visible only inside this callback, so those
            // actions stay hidden until a first frame has been extracted from the file at path.
            MediaUtils.getImageForVideo(path, new MediaUtils.OnLoadVideoImageListener() {
                @Override
                public void onLoadImage(File file) {
                    Log.i(TAG, "获取到了第一帧");
                    imgPath = file.getAbsolutePath();
                    mLlRecordOp.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        Log.i(TAG, "开始录制");
        Log.i(TAG, "startRecord a media");
        // Ignores a second press while a recording is running.
        if (!mStartedFlag) {
            mStartedFlag = true;
            mLlRecordOp.setVisibility(View.GONE);
            mBtnPlay.setVisibility(View.GONE);
            mLlRecordBtn.setVisibility(View.VISIBLE);
            // The first timer tick fires 1 s from now. See mRunnable for how the maxSec cut-off is
            // reached.
            mHandler.postDelayed(mRunnable, 1000);
            recorderReleaseEnable = true;
            mRecorder = new MediaRecorder();
            mRecorder.reset();
            mRecorder.setCamera(camera);// 绑定摄像头
            // MediaRecorder is configured in a fixed order: sources, then output format, then
            // encoders and sizes, then the output file, then prepare. Reordering these calls makes
            // MediaRecorder throw.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);// 音频源
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);//设置录制视频源为Camera(相机)
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);// 视频输出格式  这里是mp4

            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);// 音频格式

            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // 640×480 at 30 fps with a bit rate of 3 × 1024 × 1024 = 3,145,728 bits per second.
            mRecorder.setVideoSize(640, 480);//设置分辨率
            mRecorder.setVideoFrameRate(30);
            mRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
            // Rotates playback by 90°, matching the 90° display orientation set on the camera in
            // surfaceCreated.
            mRecorder.setOrientationHint(90);
            // 设置最大录制时间为30秒
            mRecorder.setMaxDuration(30 * 1000);

            path = Environment.getExternalStorageDirectory().getPath() + File.separator + "Video";
            if (path != null) {
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                // The file is named from getDate(), a 14-digit timestamp for a four-digit year,
                // plus ".mp4".
                path = dir.getAbsolutePath() + "/" + getDate() + ".mp4";
                Log.i(TAG, " 文件路径 : " + path);
                // 设置视频文件输出
                mRecorder.setOutputFile(path);
                // 准备、开始
                try {
                    mRecorder.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Never started: released here, before the camera is locked again, and the touch
                    // release must not stop it.
                    mRecorder.release();
                    recorderReleaseEnable = false;
                    mStartedFlag = false;
                    ToastUtils.shortToast("录制失败," + e.getMessage());
                    finish();
                    return;
                }

                // startTime is taken only after a successful start, so the 1100 ms check in
                // stopRecord measures actual recording time.
                mRecorder.start();
                startTime = System.currentTimeMillis();
            }
        }
    }

    public String getDate() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);           // 获取年份
        // Calendar.MONTH is zero-based, hence the +1 below. The fields are zero-padded, the hour
        // on a 24-hour clock.
        int month = ca.get(Calendar.MONTH);         // 获取月份
        int day = ca.get(Calendar.DATE);            // 获取日
        int minute = ca.get(Calendar.MINUTE);       // 分
        int hour = ca.get(Calendar.HOUR_OF_DAY);    // 小时
        int second = ca.get(Calendar.SECOND);       // 秒

        // Locale.US keeps the digits ASCII whatever the device locale. Each %02d pads a field to
        // two digits, so 9 becomes 09.
        String date = String.format(Locale.US, "%d%02d%02d%02d%02d%02d", year, month + 1, day, hour, minute, second);
        Log.i(TAG, "date:" + date);
        return date;
    }

    /**
     * The camera and the player share mSurfaceHolder, so the camera is released first if it is
     * still held.
     */
    private void playRecord() {
        if (cameraReleaseEnable) {
            Log.i(TAG, "回收摄像头资源三件套");
            camera.lock();
            camera.stopPreview();
            camera.release();
            cameraReleaseEnable = false;
        }

        playerReleaseEnable = true;
        mPlayFlag = true;
        mBtnPlay.setVisibility(View.GONE);

        // The previous player, either the one made in initView or one from an earlier playback, is
        // torn down. A new one is built from path each time, so every press replays from the
        // start.
        mMediaPlayer.reset();
        mMediaPlayer.release();
        Log.i(TAG, "播放地址:" + path);

        Uri uri = Uri.parse(path);
        mMediaPlayer = MediaPlayer.create(activity, uri);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setDisplay(mSurfaceHolder);
        // 播放完之后重新显示播放按钮
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Showing the play button again lets the user replay as often as they like.
                mBtnPlay.setVisibility(View.VISIBLE);
            }
        });
        try {
            mMediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMediaPlayer.start();
    }

    /**
     * Stops playback without releasing the player. Releasing is left to playRecord or onDestroy.
     */
    private void stopPlay() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_media_play;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mMediaPlayer = new MediaPlayer();
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // surfaceChanged starts the preview and unlocks the camera. That unlock must come
                // before startRecord, because setCamera hands the camera to MediaRecorder.
                mSurfaceHolder = holder;
                camera.startPreview();
                camera.cancelAutoFocus(); // 如果要实现连续的自动对焦，这一句必须加上
                camera.unlock();
                cameraReleaseEnable = true;
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    mSurfaceHolder = holder;
                    // Opens the camera by id; CAMERA_FACING_BACK is passed as the id. If anything
                    // here throws, the activity finishes, because recording cannot work without a
                    // camera.
                    camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);

                    // 设置显示（很关键）
                    camera.setDisplayOrientation(90);
                    camera.setPreviewDisplay(holder);

                    Camera.Parameters parameters = camera.getParameters();

                    parameters.setPictureFormat(ImageFormat.JPEG);
                    // 设置相机的对焦模式为连续自动对焦
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    camera.setParameters(parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mHandler.removeCallbacks(mRunnable);
                // A recording is stopped in onStop; otherwise the camera is released here and
                // surfaceCreated opens it again.
                if (cameraReleaseEnable && !mStartedFlag) {
                    camera.lock();
                    camera.stopPreview();
                    camera.release();
                    cameraReleaseEnable = false;
                }
            }
        });
        mBtnRecord.setOnTouchListener(mOnTouchListener);
        mBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecord();
            }
        });
        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel deletes the recorded file at path and returns RESULT_CANCELED to the
                // caller.
                stopPlay();
                File file = new File(path);
                if (file.exists() && file.isFile()) {// 如果文件存在并且是一个标准文件
                    file.delete();
                }
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit stops any playback and then sends the file through uoload.
                stopPlay();
                uoload();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases only what the flags say is still held. stopRecord and playRecord clear
        // cameraReleaseEnable, so the camera is never released twice.
        if (recorderReleaseEnable) {
            mRecorder.release();
        }
        if (cameraReleaseEnable) {
            camera.stopPreview();
            camera.release();
        }
        if (playerReleaseEnable) {
            mMediaPlayer.release();
        }
    }

    private void uoload() {
        // The dialog cannot be cancelled, which blocks further taps until one of the two callbacks
        // dismisses it.
        final ProgressDialog pd = ProgressDialog.show(activity, "提示", "正在提交...", false, false);
        File videoFile = null;
        try {
            videoFile = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 创建 RequestBody，封装视频文件
        RequestBody videoBody = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
        // MultipartBody.Part，字段名 file 需与后端约定
        MultipartBody.Part video = MultipartBody.Part.createFormData("file", videoFile.getName(), videoBody);

        RetrofitHelper.upLoadListInfo()
                .SceneAttestUpVideo(PreferenceUtil.getString("user", ""), getIntent().getStringExtra("rowId"), getIntent().getStringExtra("checkType"), video)
                .compose(RxLifecycle.bindActivity(lifecycleSubject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // Status 0 is success. It returns RESULT_OK with a "status" extra and closes
                    // the screen, while any other status leaves the user on the screen with a
                    // toast.
                    if (baseBean.getStatus() == 0) {
                        ToastUtils.shortToast(baseBean.getData());
                        Intent intent = new Intent();
                        intent.putExtra("status", "上传成功");
                        setResult(RESULT_OK, intent);
                        activity.finish();
                    } else {
                        ToastUtils.shortToast("上传失败," + baseBean.getData());
                    }
                    pd.dismiss();
                }, throwable -> {
                    ToastUtils.shortToast("上传异常," + throwable.getMessage());
                    pd.dismiss();
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops playback and finalizes any recording in progress. That is why
        // surfaceDestroyed skips releasing the camera while mStartedFlag is set.
        if (mPlayFlag) {
            stopPlay();
        }
        if (mStartedFlag) {
            stopRecord();
        }
    }
}
