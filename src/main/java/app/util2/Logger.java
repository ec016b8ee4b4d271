/*
 * Sends tagged messages to logcat and can also append them to a text file, one file per day. Every
 * level method ends in log(prio, tag, msg, writeFile). That method decorates the tag, prefixes the
 * caller's file and line, prints to logcat when enabled, and queues the file write on one
 * background thread. The file write goes through writeLogEntry, then createFileIfAbsent (which
 * writes a header when it creates the file), then writeToFile. init should run first, because it
 * sets enabled and logDir, and every file path is built from logDir.
 */
package app.util2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import app.core.Bootstrap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Log 工具类
 */
public class Logger {
    /**
     * There is one worker thread, so file writes run one at a time in the order log queued them,
     * and lines from different threads do not interleave.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Indexed by priority minus Log.VERBOSE: VERBOSE (2) maps to 'V', WARN (5) to index 3 'W', and
     * ASSERT (7) to 'A'.
     */
    public static final char[] LEVEL_CHARS = new char[]{'V', 'D', 'I', 'W', 'E', 'A'};
    public static final String FILE_SEPARATOR = System.getProperty("file.separator");
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static String TAG = "Base_LogUtils";
    /**
     * Starts as true, so logcat output works even before init. init may turn it off.
     */
    public static boolean enabled = true;
    public static SimpleDateFormat dateFormat;
    public static String logDir;
    /**
     * Caches decorated tags under "tag@threadName". Entries are never removed.
     */
    public static HashMap<String, String> sTags = new HashMap<>();

    public static void init(boolean isDebug) {
        // A non-debug build still logs when the switch file checked by isLogSwitchOn exists.
        enabled = isDebug || isLogSwitchOn();

        // The external cache is used only when storage is mounted and that directory is available;
        // otherwise the internal cache is used. Either path ends with a separator.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Bootstrap.getAppContext().getExternalCacheDir() != null) {
            logDir = Bootstrap.getAppContext().getExternalCacheDir() + FILE_SEPARATOR + "log" + FILE_SEPARATOR;
        } else {
            logDir = Bootstrap.getAppContext().getCacheDir() + FILE_SEPARATOR + "log" + FILE_SEPARATOR;
        }
    }

    public static void debug(String msg) {
        debug(msg, false);
    }

    /**
     * @param tag: 当前 debug 信息的 tag，与 TAG 唯一标志一次日志输出
     */
    public static void debug(@NonNull String tag, String msg) {
        debug(tag, msg, false);
    }

    public static void debug(@NonNull String tag, String msg, boolean writeToFile) {
        log(Log.DEBUG, tag, msg, writeToFile);
    }

    public static void debug(String msg, boolean writeToFile) {
        log(Log.DEBUG, TAG, msg, writeToFile);
    }

    public static void error(String msg) {
        error(msg, false);
    }

    public static void error(@NonNull String tag, String msg) {
        error(tag, msg, false);
    }

    public static void error(@NonNull String tag, String msg, boolean writeToFile) {
        log(Log.ERROR, tag, msg, writeToFile);
    }

    public static void error(String msg, boolean writeToFile) {
        log(Log.ERROR, TAG, msg, writeToFile);
    }

    public static boolean isLogSwitchOn() {
        try {
            // The switch is a file named after the package plus "_logswitch" in the external
            // storage root. Any exception while checking, such as a missing permission, counts as
            // off.
            String filePath = Bootstrap.getAppContext().getPackageName() + "_logswitch";
            File file = new File(Environment.getExternalStorageDirectory(), filePath);
            return file.exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void info(@NonNull String tag, String msg) {
        info(tag, msg, false);
    }

    public static void info(String msg) {
        info(msg, false);
    }

    public static void info(@NonNull String tag, String msg, boolean writeToFile) {
        log(Log.INFO, tag, msg, writeToFile);
    }

    public static void info(String msg, boolean writeToFile) {
        log(Log.INFO, TAG, msg, writeToFile);
    }

    public static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            // The trailing space in the pattern is kept in the time part of each file line, so it
            // separates the time from the level character.
            dateFormat = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
        }
        return dateFormat;
    }

    public static void print(int prio, String t, String msg) {
        writeLogEntry(prio, t, msg);
    }

    /**
     * @param prio:        日志级别
     * @param tag:         日志 TAG 标签，一般是类名
     * @param contentToLog：日志内容
     * @param writeFile:   是否写入文件
     */
    public static void log(int prio, String tag, String contentToLog, boolean writeFile) {
        // Tag and caller location are computed here, on the calling thread. A stack trace taken
        // inside the executor task would not contain the caller.
        final String t = buildTag(tag);
        final String msg = genCalledLocation(contentToLog);
        if (enabled)
            Log.println(prio, t, msg);
        // File output also needs enabled, so a release build without the switch file writes
        // nothing.
        if (enabled && writeFile) {
            // The runnable captures prio, t and msg, so the file line carries the same decorated
            // tag and caller prefix that went to logcat.
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    print(prio, t, msg);
                }
            });
        }
    }

    /**
     * 生成函数的调用位置
     */
    public static String genCalledLocation(String msg) {
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        //0 dalvik.system.VMStack.getThreadStackTrace
        //1 java.lang.Thread.getStackTrace
        //2 Logger.genCalledLocation
        //3 Logger.log
        //4 Logger.debug
        //5 调用 Logger 的函数
        //6 五中截取的方法
        if (stacks.length <= 6) {
            return msg;
        }
        StackTraceElement caller = stacks[6];
        // Result example: "(MainActivity.java:42) hello".
        msg = String.format(Locale.US, "(%s:%d) %s", caller.getFileName(), caller.getLineNumber(), msg);

        return msg;
    }

    public static String buildTag(@NonNull String tag) {
        // The value never depends on the thread, so each tag and thread pair gets its own entry
        // with the same text. Example: tag "Net" gives "|Base_LogUtils_Net|". If TAG is reassigned
        // later, cached entries keep the old prefix.
        String key = String.format(Locale.US, "%s@%s", tag, Thread.currentThread().getName());
        if (sTags.containsKey(key)) {
            return sTags.get(key);
        }
        if (TAG.equals(tag)) {
            sTags.put(key, String.format(Locale.US, "|%s|", tag));
        } else {
            sTags.put(key, String.format(Locale.US, "|%s_%s|", TAG, tag));
        }

        return sTags.get(key);
    }

    public static void writeLogEntry(int type, String tag, String content) {
        String now = getDateFormat().format(new Date());
        // The pattern has the date in characters 0 to 9 and the time from index 11 on, including
        // its trailing space.
        String date = now.substring(0, 10);
        String time = now.substring(11);
        // One file per day, named "_" + date + "_log.txt" under logDir.
        final String fullPath = logDir + FILE_SEPARATOR + "_" + date + "_log.txt";

        if (!createFileIfAbsent(fullPath, date)) {
            Log.e("LogUtils", "create " + fullPath + " failed!");
            return;
        }
        // Resulting line: "HH:mm:ss.SSS " + 'I' + "/" + "|Base_LogUtils_Net|" + "(Foo.java:12)
        // msg" + newline. A priority outside 2 to 7 would throw ArrayIndexOutOfBoundsException on
        // the executor thread.
        String msg = time + LEVEL_CHARS[type - Log.VERBOSE] + "/" + tag +
                content + LINE_SEPARATOR;
        writeToFile(msg, fullPath);
    }

    public static boolean ensureDirectory(File file) {
        // A null parent fails. An existing path must be a directory. Otherwise mkdirs creates the
        // whole chain.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public static boolean createFileIfAbsent(String filePath, String date) {
        File file = new File(filePath);
        // An existing path is reused only if it is a regular file. If a directory has the same
        // name, the entry is dropped.
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            boolean ret = file.createNewFile();
            // Only the call that actually created the file writes the header, so each daily file
            // gets it once, at the top.
            if (ret) {
                writeHeader(filePath, date);
            }
            return ret;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void writeHeader(String filePath, String date) {
        String versionName = "";
        int versionCode = 0;
        try {
            // If the version lookup fails, the header shows an empty versionName and versionCode
            // 0.
            PackageInfo info = Bootstrap.getAppContext().getPackageManager().getPackageInfo(Bootstrap.getAppContext().getPackageName(), 0);
            if (info != null) {
                versionName = info.versionName;
                versionCode = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String head = "************* Log Head ****************\n" +
                "Date of Log        : " + date + "\n" +
                "Device Manufacturer: " + Build.MANUFACTURER + "\n" +
                "Device Model       : " + Build.MODEL + "\n" +
                "Android Version    : " + Build.VERSION.RELEASE + "\n" +
                "Android SDK        : " + Build.VERSION.SDK_INT + "\n" +
                "App VersionName    : " + versionName + "\n" +
                "App VersionCode    : " + versionCode + "\n" +
                "************* Log Head ****************\n\n";
        writeToFile(head, filePath);
    }

    public static void writeToFile(String msg, String filePath) {
        BufferedWriter bw = null;
        try {
            // Opens the file in append mode on every write and closes it in finally, so nothing
            // stays open between entries. An IOException is reported to logcat and the entry is
            // lost.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, true), "UTF-8"));
            bw.write(msg);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("LogUtils", "log to " + filePath + " failed!");
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public static void warn(@NonNull String tag, String msg) {
        // Goes through the three-argument log, which never writes to the file.
        log(Log.WARN, tag, msg);
    }

    public static void log(@NonNull String tag, String msg) {
        log(Log.DEBUG, tag, msg, false);
    }

    public static void log(int prio, String tag, String contentToLog) {
        log(prio, tag, contentToLog, false);
    }
}
