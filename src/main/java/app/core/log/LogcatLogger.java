package app.core.log;

import android.util.Log;

public class LogcatLogger implements Logger{

    public static final String TAG = "GOOD_DA";

    /**
     * Prints to logcat under one tag. logToFile is not supported: the log printer library that
     * wrote the file is not available, and the app never turns file output on.
     */
    public LogcatLogger(boolean logToFile){
    }

    @Override
    public void debug(String module, String msg) {
        // Debug and info go through the same call, so their output is not told apart here.
        Log.d(TAG, module + ": " + msg);
    }

    @Override
    public void e(String module, String msg) {
        Log.e(TAG, module + ": " + msg);
    }

    @Override
    public void i(String module, String msg) {
        Log.d(TAG, module + ": " + msg);
    }
}
