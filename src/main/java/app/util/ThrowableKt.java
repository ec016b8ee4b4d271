/*
 * Gets a readable message from an error, preferring RewardException's own msg. A null throwable
 * fails the instanceof check, then getMessage throws NullPointerException, and the result may be
 * null.
 */
package app.util;

import com.android.reward.netweork.exception.RewardException;

public final class ThrowableKt {
    public static final String getErrorMessage(Throwable th) {
        if (th instanceof RewardException) {
            return ((RewardException) th).getMsg();
        }
        return th.getMessage();
    }
}
