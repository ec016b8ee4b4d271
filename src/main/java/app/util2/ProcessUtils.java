package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

public class ProcessUtils {

    /**
     * 获取进程名称
     *
     * @param context the context
     * @return the process name
     */
    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when the service or the process list is missing, or when no entry has this
        // pid.
        if (am != null && am.getRunningAppProcesses() != null && !am.getRunningAppProcesses().isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    /**
     * 判断是否主进程
     *
     * @param context the context
     * @return true, if is main process
     */
    public static boolean isMainProcess(Context context) {
        // The main process is the one named exactly as the package. A null name gives false.
        return TextUtils.equals(context.getPackageName(), getProcessName(context));
    }

}
