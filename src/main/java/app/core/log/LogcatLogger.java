package app.core.log;

import try_.case_.do_.case__2;
import try_.case_.do_.char__2;
import try_.case_.do_.do_;
import try_.case_.do_.for__2;
import try_.case_.do_.goto__2;
import try_.case_.do_.if__2;

public class LogcatLogger implements Logger{

    /**
     * The console printer is always added; a file printer is added as a second printer only when
     * logToFile is set.
     */
    public LogcatLogger(boolean logToFile){
        goto__2.if__2 logCfBuilder = goto__2.do__5();
        logCfBuilder.do__5(true);
        logCfBuilder.do__4(2);
        logCfBuilder.if__4(2);
        logCfBuilder.do__6(new case__2());
        // The same tag string is given to both the console and the file configuration.
        logCfBuilder.do__7("GOOD_DA");
        goto__2 config = logCfBuilder.do__8();
        char__2.do__5();
        do_ consolePrinter = new do_(config);
        char__2.do__4(consolePrinter);

        if (logToFile){
            if__2.if__3 fileBuilder = if__2.do__5();
            fileBuilder.do__4("GOOD_DA");
            if__2 fileConf = fileBuilder.do__5();
            for__2 filePrinter = new for__2(fileConf);
            char__2.do__4(filePrinter);
        }
    }

    @Override
    public void debug(String module, String msg) {
        // Debug and info go through the same call, so their output is not told apart here.
        char__2.if__4(module + ": " + msg);
    }

    @Override
    public void e(String module, String msg) {
        char__2.do__6(module + ": " + msg);
    }

    @Override
    public void i(String module, String msg) {
        char__2.if__4(module + ": " + msg);
    }
}
