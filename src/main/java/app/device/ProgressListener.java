/*
 * Callbacks for a task's lifecycle: start, progress total, failure message, completion and stop.
 */
package app.device;

public interface ProgressListener {
    void onProgress(long total);

    void onFailure(String errorMsg);

    void onComplete();

    void onStart();

    void onStop();
}
