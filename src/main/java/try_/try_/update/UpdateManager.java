package try_.try_.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.framework.update.UpdateActivity;
import com.framework.update.UpdateService;

import java.io.File;

import app.download.FileDownloader;
import app.util.StorageUtil;

/**
 * Downloads a new APK into the app's cache folder and hands it to UpdateService for installing,
 * reporting progress to the listener.
 */
public class UpdateManager implements FileDownloader.DownloadListener {

    public interface UpdateListener {
        void onProgress(long downloaded, long total);

        void onSuccess(File file);

        void onError(int code, Throwable error);
    }

    public Context context;
    public UpdateListener listener;

    public UpdateManager(Context context, UpdateListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * An empty file name saves the download as update.apk.
     */
    public void startDownload(String url, String fileName, UpdateListener listener) {
        this.listener = listener;
        FileDownloader.create(this).download(url, StorageUtil.getDiskCacheDir(context),
                TextUtils.isEmpty(fileName) ? "update.apk" : fileName);
    }

    /**
     * Stops callbacks to the given listener; the download itself goes on.
     */
    public void clearListener(UpdateListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    @Override
    public void onProgress(long current, long total) {
        if (listener != null) listener.onProgress(current, total);
    }

    @Override
    public void onSuccess(File file) {
        context.startService(new Intent(context, UpdateService.class)
                .setAction("install_apk").putExtra("file", file.getAbsolutePath()));
        UpdateActivity.downloading = false;
        if (listener != null) listener.onSuccess(file);
    }

    @Override
    public void onFailure(int code, Throwable err) {
        UpdateActivity.downloading = false;
        if (listener != null) listener.onError(code, err);
    }
}
