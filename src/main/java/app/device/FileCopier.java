/*
 * Copies a file or a directory tree byte by byte and reports to an optional listener. copyFile
 * recurses into directories, creating each target directory, and passes one running byte count
 * through every child, so progress is measured against a single total supplied by the caller. The
 * listener gets a start while the count is zero, progress after each buffer write, an end once the
 * count nears the total, and an error with code -1 whenever an exception is caught.
 */
package app.device;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopier {

    /**
     * Returns currentSize plus the bytes copied. Start it at 0 so onCopyStart fires, and set
     * allSize to the byte count of the whole tree, because allSize only scales progress and
     * decides when onCopyEnd fires.
     */
    public long copyFile(final File sourceFile, final File targetFile, long currentSize, final long allSize, final CopyListener listener) {
        // A negative running total copies nothing and reports code -1 with empty paths.
        if (currentSize < 0L) {
            if (listener != null) {
                listener.onError("", "", -1);
            }
            return 0L;
        }
        String sourcePath = sourceFile.getAbsolutePath();
        String targetPath = targetFile.getAbsolutePath();
        try {
            if (sourceFile.isDirectory()) {
                // An existing target counts as success. If mkdirs fails, control falls through to
                // the IOException below, which the outer catch reports.
                if (targetFile.exists() || targetFile.mkdirs()) {
                    String[] files = sourceFile.list();
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            // Each child goes to targetFile/<child>. The running total is passed
                            // from one child to the next.
                            currentSize = copyFile(new File(sourceFile, files[i]), new File(targetFile,
                                    files[i]), currentSize, allSize, listener);
                        }
                    }
                    return currentSize;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Cannot create dir ");
                sb.append(targetFile.getAbsolutePath());
                throw new IOException(sb.toString());
            }
            File parentFile = targetFile.getParentFile();
            if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Cannot create dir ");
                sb2.append(parentFile.getAbsolutePath());
                throw new IOException(sb2.toString());
            }
            // Only a zero count triggers this. An empty first file leaves the count at 0, so the
            // next file reports a start too.
            if (listener != null && currentSize <= 0) {
                listener.onCopyStart(sourcePath, targetPath);
            }
            try (InputStream in = new FileInputStream(sourceFile);
                 OutputStream out = new FileOutputStream(targetFile)) {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = in.read(buffer);
                    int n = read;
                    // read returns -1 at end of file, and 0 is also treated as the end.
                    if (read <= 0) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    currentSize += (long) n;
                    if (listener != null) {
                        listener.onProgress(sourcePath, targetPath, progress(currentSize, allSize));
                    }
                }
                out.flush();
            }
            // With allSize 2048, this fires for any file that finishes with the total at 2047 or
            // more.
            if (listener != null && currentSize >= allSize - 1) {
                listener.onCopyEnd(sourcePath, targetPath);
            }
            return currentSize;
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(sourcePath, targetPath, -1);
            }
            // The returned total still includes the bytes counted from a partly copied file before
            // the failure.
            return currentSize;
        }
    }


    /**
     * For example, 512 of 2048 gives 25.0. A total of 0 gives Infinity or NaN from float division
     * rather than an exception.
     */
    public final float progress(long current, long total) {
        return ((float) current / (float) total) * 100.0f;
    }

    public interface CopyListener {

        void onCopyStart(String sourcePath, String targetPath);

        void onCopyEnd(String sourcePath, String targetPath);

        void onProgress(String sourcePath, String targetPath, float progress);

        void onError(String sourcePath, String targetPath, int code);
    }

}
