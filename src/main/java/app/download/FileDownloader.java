/*
 * Downloads one URL into a file once storage write permission is granted, and reports progress,
 * success or failure to a listener. download records the target and asks for the permission, and
 * execute then enqueues a streaming request. The response goes through an Observable so that
 * writeResponse runs on an io thread, while this object, as its Observer, receives the file or the
 * error on the main thread. Every step reads the url, saveDir, fileName and buffer fields.
 */
package app.download;

import android.Manifest;
import android.annotation.SuppressLint;
import android.util.Log;

import app.network.ApiClient;
import app.network.adapter.ContextCallAdapter;
import app.permission.core.PermissionHelper;
import app.permission.core.PermissionResult;
import app.util.StorageUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileDownloader implements Observer<File> {

    /**
     * 20 KiB read buffer that every chunk reuses: each read copies up to 20480 bytes before they
     * are written out.
     */
    public byte[] buffer = new byte[20480];
    public String saveDir;
    public String fileName;
    public String url;

    public interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> downloadFile(@Url String url);
    }

    public interface DownloadListener {
        void onProgress(long current, long total);

        void onSuccess(File file);

        void onFailure(int code, Throwable err);
    }

    public DownloadListener listener;

    public static FileDownloader create(DownloadListener listener) {
        return new FileDownloader(listener);
    }

    public FileDownloader(DownloadListener listener) {
        this.listener = listener;
    }

    @SuppressLint("CheckResult")
    public void download(String url, String saveDir, String fileName) {
        // Kept in fields because execute and writeResponse read them after the asynchronous
        // permission check.
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.url = url;
        PermissionHelper.getInstance()
                .requestMissing(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult permission) throws Exception {
                        // A non-empty list in the result means a permission is still missing, so
                        // the download is refused with code -1. A null or empty list lets it go
                        // ahead.
                        if (permission.getPermissions() != null && permission.getPermissions().size() > 0) {
                            if (listener != null) {
                                listener.onFailure(-1, new Throwable("无文件读写权限，不能下载文件！"));
                            }
                        } else {
                            execute();
                        }
                    }
                });
    }

    public final void execute() {
        ApiClient.getInstance().create(DownloadService.class).downloadFile(url)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Retrofit also calls onResponse for non-2xx statuses, and their body() is
                        // null. writeResponse then fails, and the error arrives through onError
                        // instead.
                        Observable.just(response)
                                .map(new Function<Response<ResponseBody>, File>() {
                                    @Override
                                    public File apply(Response<ResponseBody> response) throws Exception {
                                        return writeResponse(response.body());
                                    }
                                })
                                .compose(new ContextCallAdapter<>(null))
                                .subscribe(FileDownloader.this);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (listener != null) {
                            listener.onFailure(-1, t);
                        }
                    }
                });
    }

    public final File writeResponse(ResponseBody response) throws IOException {
        Log.i("GOOD_DA_DA", "onProgress:onNext" + Thread.currentThread().getName());
        InputStream is = null;
        FileOutputStream fos = null;
        int len;
        File file = new File(this.saveDir, this.fileName);
        int sum = 0;
        try {
            is = response.byteStream();
            // OkHttp reports -1 when the length is unknown, so onProgress may receive a total of
            // -1.
            long total = response.contentLength();

            StorageUtil.ensureDirExists(this.saveDir);
            StorageUtil.deleteRecursively(file);

            fos = new FileOutputStream(file);
            // Progress is reported after every chunk, from the io thread. For example, a
            // 50000-byte body read in full buffers reports 20480, then 40960, then 50000.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                sum += len;
                if (listener != null) {
                    this.listener.onProgress(sum, total);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write ends in onError, so no partial file reaches onSuccess.
            throw new IOException("下载文件失败", e);
        } finally {
            // Flush and close errors are only printed. The body is closed in every case, which
            // releases the connection.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (response != null) {
                response.close();
            }
        }
        return file;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(File file) {
        if (this.listener != null) {
            listener.onSuccess(file);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (listener != null) {
            listener.onFailure(-1, e);
        }
    }

    /**
     * Clearing the listener after the first file means later downloads on this instance report
     * nothing.
     */
    @Override
    public void onComplete() {
        listener = null;
    }
}
