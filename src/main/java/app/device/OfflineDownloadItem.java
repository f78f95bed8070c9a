package app.device;

import com.amap.api.mapcore.util.ca;

/**
 * Describes a downloadable offline item by its URL, file name, local path and downloaded flag, and
 * also takes on the progress and token-source roles.
 */
public interface OfflineDownloadItem extends ProgressListener, TokenSource,
        ca {

    String getUrl();
    String getFileName();
    String getLocalPath();

    boolean isDownloaded();

}
