package app.core.util;

import app.util2.ToastUtils;

/**
 * The 360 channel's notice: on that channel the app is updated through its store, not by a download.
 */
public final class Qh360Helper {

    public static void showNotice() {
        ToastUtils.show(AppContextHolder.getContext(), "请前往360手机助手下载最新版本");
    }
}
