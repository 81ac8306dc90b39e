/*
 * Downloads an APK from the "downloadurl" intent extra into a baoxianwang folder on external
 * storage, showing a progress notification as it goes. When the file arrives, it is kept only if
 * its package name and set of signatures match the running app; otherwise it is deleted. A
 * matching file is handed to the system installer, after which the notification is cancelled and
 * the app's own process is killed. The service cannot be bound; it only works through start
 * commands.
 */
package com.example.administrator.baoxianwang.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.example.administrator.baoxianwang.utils.FileUtil;
import com.example.administrator.baoxianwang.utils.NotificationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台升级应用
 */
public class UpdateAppService extends Service {
    /**
     * Created in onBefore, so the progress, error and response callbacks all rely on it existing.
     */
    NotificationUtils notificationUtils;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With no URL given, nothing is downloaded and the service just returns; so too when the
        // system restarts it with no intent.
        String downloadurl = intent == null ? null : intent.getStringExtra("downloadurl");
        if (!TextUtils.isEmpty(downloadurl)) {
            String verfilepath = Environment.getExternalStorageDirectory() + "/baoxianwang" + "/";
            // The name is the text after the last slash; for ".../files/app2" it is "app2", stored
            // as "app2.apk".
            String verfilename = downloadurl.substring(downloadurl.lastIndexOf("/") + 1);
            final String filename = verfilename + ".apk";//重命名apk
            // If FileUtil.isFolderExists returns false, no download starts and nothing is
            // reported.
            if (FileUtil.isFolderExists(verfilepath)) {
                downloadApp(downloadurl, verfilepath, filename);
            }
        }

        return super.onStartCommand(intent, flags, startId);

    }

    private void downloadApp(String downloadurl, final String verfilepath, final String verfilename) {

        OkHttpUtils.get().url(downloadurl).build().execute(new FileCallBack(verfilepath, verfilename) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                //开始下载
                notificationUtils = new NotificationUtils(UpdateAppService.this.getApplication());
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // Progress is scaled to a whole percent, so 0.42 becomes 42.
                notificationUtils.sendNotification("宝鲜网", "宝鲜网正在更新...", (int) (progress * 100));
            }

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                //下载失败的时候删除安装包
                FileUtil.delFile(verfilepath + verfilename);

                notificationUtils.cancel();


            }

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onResponse(final File response, int id) {
                // An archive that fails the check is deleted and no install is offered.
                if (!isSignedLikeThisApp(response.getAbsoluteFile())) {
                    FileUtil.delFile(verfilepath + verfilename);
                    notificationUtils.cancel();
                    return;
                }
                // Passed in the progress slot, so the finished notification shows 100.
                int code = 100;
                notificationUtils.sendNotification("宝鲜网下载完成", "点击安装", code);
                installApp(response.getAbsoluteFile());
            }

        });

    }

    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = getPackageManager();
        // A null result means the file could not be read as a package archive.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Compared as sets, so the order of signatures does not matter, but both sets must be
            // non-empty and identical.
            return own.signatures != null && own.signatures.length > 0
                    && new HashSet<>(Arrays.asList(own.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void installApp(File file) {
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(this, "com.example.administrator.baoxianwang.fileprovider", file);//在AndroidManifest中的android:authorities值
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the installer read the content URI it is given.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(install);
        } else {

            Intent intentinstall = new Intent(Intent.ACTION_VIEW);
            intentinstall.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intentinstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentinstall);

        }
        notificationUtils.cancel();
        // Ends the app's own process right after the installer is launched.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
