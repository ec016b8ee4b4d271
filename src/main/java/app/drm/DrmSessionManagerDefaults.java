/*
 * Static helpers for DrmSessionManager. dummyManager returns the shared DUMMY instance for the
 * caller's crypto type, release and prepare do nothing, and acquirePlaceholderSession returns
 * null.
 */
package app.drm;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public final class DrmSessionManagerDefaults {

	public static <T extends ExoMediaCrypto> DrmSessionManager<T> dummyManager() {
		// An unchecked cast: the same DUMMY object is returned for every type argument.
		return (DrmSessionManager<T>)DrmSessionManager.DUMMY;
	}

  public static void $default$release(DrmSessionManager drmSessionManager) {

  }

	public static void $default$prepare(DrmSessionManager drmSessionManager) {

	}

	@Nullable
	public static DrmSession $default$acquirePlaceholderSession(DrmSessionManager drmSessionManager, Looper playbackLooper, int trackType) {
		return null;
	}
}
