/*
 * Runs one offline download for an OfflineDownloadItem. runTask reports a file IO error for an
 * item that is already downloaded; otherwise startDownload builds DownloadParams from the item's
 * URL, file name and local path. It then creates a Downloader with this task as its listener, plus
 * a ZipDownloader reporter, and starts the download. cancel can arrive before or after
 * startDownload: the shared cancelled flag stops a start that has not happened yet. onPause starts
 * the reporter once it exists.
 */
package app.device;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.mapcore.util.ca;
import com.amap.api.maps.AMap;

import java.io.IOException;

public class DownloadTask extends BaseTask implements Downloader.DownloadListener2 {
    public Downloader downloader;
    public ZipDownloader reporter;
    public Bundle arguments = new Bundle();
    public boolean cancelled = false;
    public OfflineDownloadItem request;
    public Context context;

    public DownloadTask(OfflineDownloadItem request, Context host) {
        this.request = request;
        context = host;
    }

    @Override
    public void onPause() {
        if (reporter != null) {
            reporter.start();
        }
    }

    public void cancel() {
        cancelled = true;

        if (downloader != null) {
            downloader.cancel();
        } else {
            // No downloader exists before startDownload, so the task itself is cancelled instead.
            cancelTask();
        }

        if (reporter != null) {
            reporter.cancel();
        }
    }

    public final String getUserAgent() {
        return BitmapUtil.getUserAgent(context);
    }

    public void clearArguments() {
        if (arguments != null) {
            arguments.clear();
            // arguments stays null afterwards, so further calls do nothing and callers must not
            // read it again.
            arguments = null;
        }
    }

    public final void startDownload() throws IOException {
        String path = request.getLocalPath();

        DownloadParams params = new DownloadParams(request.getUrl(), getUserAgent(), request.getFileName(), 1, path);
        downloader = new Downloader(params, request.getUrl(), context, request);
        downloader.setListener(this);
        reporter = new ZipDownloader(request, request);
        // The flag is read after both objects are built, so a cancel that ran before this point
        // leaves them created but never started.
        if (!cancelled) downloader.start();
    }

    @Override
    public void runTask() {
        if (request.isDownloaded()) {
            request.onError(ca.a.file_io_exception);
            return;
        }

        try {
            startDownload();
        } catch (Throwable t) {
            // Failures here are printed and reported to the request as an error.
            t.printStackTrace();
            request.onError(ca.a.file_io_exception);
        }

    }

    /**
     * The map argument is not used; this behaves like the two-argument constructor.
     */
    public DownloadTask(OfflineDownloadItem request, Context host, AMap map) {
        this(request, host);
    }
}
