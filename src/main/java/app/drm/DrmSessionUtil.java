package app.drm;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public final class DrmSessionUtil {

  /**
   * Always false, so by default clear samples are not played before keys are available.
   */
  public static boolean $default$playClearSamplesWithoutKeys(DrmSession session) {
    return false;
  }

  /**
   * Acquires {@code newSession} and releases {@code previousSession}, unless both are the same
   * session.
   *
   * @param previousSession The session that is released.
   * @param newSession The session that is acquired.
   * @param <T> The type of the {@link ExoMediaCrypto} used by the sessions.
   */
  public static <T extends ExoMediaCrypto> void replaceSession(
      @Nullable DrmSession<T> previousSession, @Nullable DrmSession<T> newSession) {
    // Identity comparison. Passing the same session twice leaves its reference count untouched,
    // and two nulls do nothing.
    if (previousSession != newSession) {
      if (newSession != null) {
        // Acquiring before releasing keeps a shared underlying session alive when the new and old
        // wrappers hold the same resources.
        newSession.acquire();
      }
      if (previousSession != null) {
        previousSession.release();
      }
    }
  }
}
