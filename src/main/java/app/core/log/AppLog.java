/*
 * Offers static logging calls that first check a global enable flag and then a verbosity level
 * before they pass messages to one shared Logger. A static block sets things up right away with
 * logcat output on, file output off and INFO level, so debug messages are dropped until init is
 * called again. A LogConfig built with new starts at level 3, where only errors pass. init
 * replaces the logger only when logcat output is enabled.
 */
package app.core.log;

import android.os.Environment;

public class AppLog {

    public static class LogConfig{
        public boolean logcatEnabled;
        public boolean fileEnabled;
        public String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/da/log/";
        /**
         * A higher level means more output: errors need level 1, info 5 and debug 6.
         */
        public static final int LOG_LEVEL_ERROR = 1;
        public static final int INFO = 5;
        public static final int DEBUG = INFO + 1;
        public int level = 3;
        public LogConfig setLogcatEnabled(boolean val){
            logcatEnabled = val;
            return this;
        }
        public boolean isLogcatEnabled(){
            return logcatEnabled;
        }
        public LogConfig setFileEnabled(boolean val){
            fileEnabled = val;
            return this;
        }
        public boolean isFileEnabled(){
            return fileEnabled;
        }
        public LogConfig setLogPath(String val){
            logPath = val;
            return this;
        }
        public String getLogPath(){
            return logPath;
        }
        public int getLevel(){
            return level;
        }
        public LogConfig setLevel(int val){
            level = val;
            return this;
        }
    }

    public static int level;
    public static boolean enabled;
    public static boolean fileEnabled;
    public static Logger logger;

    static {
        String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/da/log/";
        LogConfig config = new LogConfig();
        config.setLogcatEnabled(true).setFileEnabled(false).setLevel(LogConfig.INFO).setLogPath(logPath);
        init(config);
    }

    public static void init(LogConfig config){
        enabled = config.isLogcatEnabled();
        fileEnabled = config.isFileEnabled();
        String logFilePath = config.getLogPath();
        level = config.getLevel();
        // When output is disabled the old logger is kept or stays null, but every logging method
        // checks enabled first, so it is not used.
        if (enabled){
            logger = new LogcatLogger(fileEnabled);
        }
    }

    public static void info(String module, String msg){
        // With the default INFO level 5 this passes, while debug needs 6 and is skipped.
        if (enabled && level >= LogConfig.INFO){
            logger.i(module, msg);
        }
    }

    public static void debug(String module, String msg){
        if (enabled && level >= LogConfig.DEBUG){
            logger.debug(module, msg);
        }
    }

    public static void logInfo(String msg){
        if (enabled && level >= LogConfig.INFO){
            logger.i("LOG", msg);
        }
    }

    public static void error(String module, String msg){
        if (enabled && level >= LogConfig.LOG_LEVEL_ERROR){
            logger.e(module, msg);
        }
    }

    public static void logError(String msg){
        if (enabled && level >= LogConfig.LOG_LEVEL_ERROR) {
            logger.e("LOG", msg);
        }
    }
}
