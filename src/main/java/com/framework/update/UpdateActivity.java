package com.framework.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import app.core.runtime.AppLifecycleImpl;
import try_.try_.update.UpdateManager;

/**
 * 版本更新界面
 */
public class UpdateActivity extends Activity implements View.OnClickListener, UpdateManager.UpdateListener {

    public TextView titleView;
    public TextView descView;
    public View updateDescView;
    public View progressView;
    public ProgressBar progressBar;

    /**
     * This flag is static, so it outlives the activity: it is set when a download starts and
     * cleared by UpdateManager when the download succeeds or fails, even after this screen is gone.
     */
    public static boolean downloading = false;
    public IUpgrade.VersionInfo versionInfo;
    public UpdateManager downloader;

    /**
     * 启动更新界面
     */
    public static void start(Context context, IUpgrade.VersionInfo versionInfo) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("version", versionInfo);
        // NEW_TASK lets this be started from a service or application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // versionInfo must be present under "version", as start() puts it, or the title line below
        // throws.
        versionInfo = (IUpgrade.VersionInfo) getIntent().getSerializableExtra("version");
        View decorView = getWindow().getDecorView();//获取DecorView 对象由于是继承关系所以可以用其父类View声明
        // Between Honeycomb and KitKat the decor visibility is changed, and from KitKat on the
        // status bar is made translucent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.GONE);//设置DecorView 显示状况
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // finish() only schedules closing, so the layout below is still set up.
        if (downloading) {
            finish();
        }
        setContentView(R.layout.activity_updae_info);
        updateDescView = findViewById(R.id.update_des);
        progressView = findViewById(R.id.update_progress);
        progressBar = findViewById(R.id.progress_bar);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_des);
        titleView.setText("发现新版本（" + versionInfo.versionName + "）");
        descView.setText(versionInfo.updateDesc);
        findViewById(R.id.tv_right_button).setOnClickListener(this);
        findViewById(R.id.tv_left_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left_button) {
            finish();
            // The activity finishes first, and only when installOnCancel is set are all activities
            // closed as well.
            if (versionInfo.installOnCancel) {
                //结束退出
                AppLifecycleImpl.getInstance().finishAll();
            }
        } else if (v.getId() == R.id.tv_right_button) {
            // 开始下载版本
            updateDescView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            if (downloader == null) {
                downloader = new UpdateManager(this, this);
            }
            // The flag is set before the download starts, so an UpdateActivity opened meanwhile
            // finishes at once.
            downloading = true;
            UpdateService.pingService(this);
            downloader.startDownload(versionInfo.downloadUrl, "", this);
        }
    }


    @Override
    public void onDestroy() {
        if (downloader != null) {
            // The listener is detached so download callbacks stop reaching this destroyed
            // activity.
            downloader.clearListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onProgress(long downloaded, long total) {
        // Percentage, e.g. 50 of 200 bytes gives 25; total must be positive for a meaningful
        // value.
        progressBar.setProgress((int) (downloaded * 100f / total));
    }

    @Override
    public void onSuccess(File file) {
        downloading = false;
        finish();
    }

    @Override
    public void onError(int code, Throwable error) {
        downloading = false;
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
        finish();
    }
}
