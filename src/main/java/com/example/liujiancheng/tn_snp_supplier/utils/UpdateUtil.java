/*
 * Downloads an updated APK through the system DownloadManager, shows its progress in a dialog, and
 * checks that the APK's signatures match the running app's before opening the package installer.
 * The constructor builds the progress Handler and registers a completion receiver. downloadFile
 * enqueues the request, opens the dialog and starts a thread that posts a message every 100 ms.
 * Each message, and each matching completion broadcast, runs queryDownloadStatus on the shared
 * downloadId. A successful status leads to installAPK, and a failed one removes the download and
 * shows an error; relase unregisters the receiver and removes the download.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.liujiancheng.tn_snp_supplier.R;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 安装更新包
 */
public class UpdateUtil {
    /**
     * Set by downloadFile from enqueue; the receiver and queryDownloadStatus both filter on it.
     */
    private long downloadId;//下载id
    private DownloadManager dm;
    private Context ctx;
    public String url;//下载路径
    private String appPath = "/tnSnpSupplier/APP/";//默认存放路径
    /**
     * Must resolve to the same file that setDestinationInExternalPublicDir(DIRECTORY_DOWNLOADS,
     * appPath+fileName) writes, because installAPK reads path+fileName.
     */
    private String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+appPath;//更新APP路径
    /**
     * Gate for installAPK: true from downloadFile until the first successful status is handled.
     */
    boolean isDownload = false;//是否下载安装包
    private String fileName = "tn_snp_supplier.apk";//默认名
    private ProgressDialog progressDialog;
    /**
     * Starts at 100 against 0, so the polling thread's inequality check holds until the first
     * query fills both from DownloadManager byte counts.
     */
    private int fileSize=100;//总下载量
    private int downloadSize=0;//已下载量
    private Handler handler;
    /**
     * A Thread can be started only once, so downloadFile checks this before start; later downloads
     * reuse whatever loop is still running.
     */
    private boolean  isStarted=false;//防止重复开启线程
    /**
     * Cleared by a successful or failed status and by relase, which ends the polling loop.
     */
    private boolean isRun=false;//控制循环
    //开启线程更新进度条
    Thread thread =new Thread(new Runnable() {
        @Override
        public void run() {
            isRun=true;
            isStarted=true;
           while(isRun){
               try {
                   Thread.sleep(100);
                   if(downloadSize!=fileSize){
                       handler.sendEmptyMessage(1);
                   }else{
                       break;//停止循环
                   }
               } catch (Exception e) {
               }
           }
        }
    });
    /**
     * delMsg creates the Handler on the calling thread's Looper, so this must run on a Looper
     * thread such as the main thread, and before the polling thread posts to it. The receiver
     * stays registered until relase.
     */
    public UpdateUtil(Context context){
        ctx=context;
        dm=(DownloadManager)ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        delMsg();//处理消息
        //注册广播监听下载状态
        ctx.registerReceiver(receiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    /**
     * 下载出现错误时提示
     */

    private void alertFailed(){
        ToastUtils.shortToast("更新失败，请重新启动APP尝试");
    }
    /**
     * 设置取消下载时弹出dialog
     */
    private void alertCancelDownload() {

    }

    /**
     * 处理消息
     */
    @SuppressLint("HandlerLeak")
    private void delMsg(){
        // Each message first refreshes fileSize and downloadSize through queryDownloadStatus, then
        // copies them into the dialog. The title divides bytes by 1,000,000, so 2500000 bytes
        // reads as 2.5MB.
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                queryDownloadStatus();
                if (progressDialog != null) {
                    progressDialog.onStart();
                    // The total size is -1 until DownloadManager knows it, and this check keeps
                    // such a value out of setMax.
                    if(fileSize>0){
                        progressDialog.setMax(fileSize);
                        progressDialog.setProgress(downloadSize);
                        float have = (float)downloadSize/1000000;
                        progressDialog.setTitle(ctx.getResources().getString(R.string.have_downloaded)+have
                                +"MB");
                    }
                }
            }
        };
    }

    /**
     * 正在下载对话框
     */
    private void downloadDialog() {
        // The dialog cannot be closed by back or by an outside touch. The key listener returns
        // false, so it consumes no key.
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(R.string.is_downloading);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if(KeyEvent.KEYCODE_BACK==keyCode){
                event.getAction();
            }
            return false;
        });
        progressDialog.show();
    }
    /**
     * 广播监听下载的各个状态
     */
    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("intent",intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)+"");
            // DownloadManager broadcasts completion for every download, so only the id matching
            // downloadId is queried. A missing extra reads as 0.
            long receiveDownloadId=intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            if(downloadId==receiveDownloadId){
                queryDownloadStatus();
            }
        }
    };

    /**
     * 获取版本code
     * @param context
     * @param packageName 包名
     * @return
     */
    public static int getVersionCode(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Returns 1 when the package is not installed.
        int versionCode = 1;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本名称
     * @param context
     * @param packageName
     * @return
     */
    public static String  getVersionName(Context context, String packageName){
        PackageManager packageManager = context.getPackageManager();
        // Falls back to "1" when the package is not found.
        String versionName = "1";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    /**
     * 安装APK
     */
    private void installAPK() {
        // Cleared here, so a later query of the same finished download opens no second installer.
        if(isDownload){
            isDownload=false;
            progressDialog.dismiss();
            String apkPath=path+fileName;
            // An APK whose signer set differs from this app's is deleted instead of installed.
            if (!isSignedLikeThisApp(apkPath)) {
                new File(apkPath).delete();
                alertFailed();
                return;
            }
            Intent intent = new Intent();
            //执行动作
            intent.setAction(Intent.ACTION_VIEW);
            //执行的数据类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(ctx,"com.example.liujiancheng.tn_snp_supplier.fileProvider",new File(apkPath));
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        }
    }

    /**
     * 校验安装包签名与当前APP一致
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = ctx.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        // Returns false when the archive cannot be parsed or carries no signatures.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            Signature[] own = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (own == null || own.length == 0) {
                return false;
            }
            // Compares the two signer sets regardless of order and duplicates, so {A,B} matches
            // {B,A}, but {A} does not match {A,B}.
            return new HashSet<>(Arrays.asList(own)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * 查询进度
     */
    private void queryDownloadStatus() {
        DownloadManager.Query query=new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = dm.query(query);
        // Filtering by id gives at most one row. An empty cursor leaves both counters unchanged
        // and nothing happens.
        if(c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            fileSize = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            downloadSize=c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            Log.i("下载进度", downloadSize+":"+fileSize);
            // Paused, pending and running statuses only log, and the thread keeps polling.
            switch(status) {
                case DownloadManager.STATUS_PAUSED:
                    Log.i("down", "STATUS_PAUSED");
                    break;
                case DownloadManager.STATUS_PENDING:
                    Log.i("down", "STATUS_PENDING");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.i("down", "STATUS_RUNNING");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.v("down", "下载完成");
                    isRun=false;//下载完成暂停线程
                    Log.i("TAG:",path+fileName);
                    installAPK();
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.i("down", "STATUS_FAILED");
                    // Removes the failed entry, along with any partial file, from DownloadManager,
                    // and stops the progress thread and dialog.
                    dm.remove(downloadId);
                    isRun=false;
                    progressDialog.dismiss();
                    alertFailed();
                    break;
            }
        }

        c.close();
    }

    /**
     * 下载文件
     */

    public void downloadFile(){
        // Set before enqueueing, so the later successful status can reach installAPK.
        isDownload=true;
        Uri uri =Uri.parse(url);
        DownloadManager.Request request =new DownloadManager.Request(uri);
        request.setTitle(ctx.getResources().getString(R.string.app_name));
        //通知栏提示
        request.setShowRunningNotification(true);
        request.setVisibleInDownloadsUi(true);
        // An earlier APK at the destination is deleted so that the fixed name installAPK reads is
        // free for the new file.
        File downloadFile = new File(path);
        if (!downloadFile.exists()) {
            downloadFile.mkdirs();//创建目录
        }else{
            //有老文件把老文件删除
            File oldFile = new File(path+fileName);
            if(oldFile.exists()){
                oldFile.delete();
            }
        }
        //下载到外部存储的公共目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, appPath + fileName);
        try {
            // The dialog is built once and reused across calls, and the thread starts only on the
            // first successful enqueue.
            downloadId=dm.enqueue(request);
            if(progressDialog==null)
            downloadDialog();
            if(!isStarted)
            thread.start();//打开线程更新进度条
        } catch (IllegalArgumentException e) {
            Toast.makeText(
                    ctx,
                    "请进入设置里的应用程序管理，"
                            + "找到已关闭界面，将“下载管理器”启动,"
                            + "并重新启动手机.",
                    Toast.LENGTH_LONG).show();
        }
    }
    /**
     * 直接开始下载更新
     */
    public void noticeDialog() {
        downloadFile();
    }

    /**
     * 销毁对象
     */
    public void relase(){
        // Call this only once: unregistering an unregistered receiver throws
        // IllegalArgumentException. remove also deletes the downloaded file for that id.
        ctx.unregisterReceiver(receiver);
        dm.remove(downloadId);
        isRun=false;
    }
}
