/*
 * Declares five callbacks, each taking a code or status plus a message string.
 */
package track.query;

public interface TrackResultListener {
    void onResult(int status, String result);

    void onError(int code, String msg);

    void onCancel(int code, String msg);

    void onTimeout(int code, String msg);

    void onFinish(int code, String msg);
}
