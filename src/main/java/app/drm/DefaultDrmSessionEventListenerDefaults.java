/*
 * Static no-op bodies for six DefaultDrmSessionEventListener callbacks: keys loaded, removed and
 * restored, session acquired and released, and manager error. Each takes the listener first and
 * does nothing, so an exception passed to the error variant is neither logged nor rethrown.
 */
package app.drm;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;

/**
 * Java 8 default method implementations of {@link DefaultDrmSessionEventListener} methods.
 */
public final class DefaultDrmSessionEventListenerDefaults {

  public static void $default$onDrmKeysLoaded(DefaultDrmSessionEventListener listener) {}

  public static void $default$onDrmSessionManagerError(DefaultDrmSessionEventListener listener,
                                              Exception e) {}

  public static void $default$onDrmKeysRemoved(DefaultDrmSessionEventListener listener) {}

  public static void $default$onDrmKeysRestored(DefaultDrmSessionEventListener listener) {}

  public static void $default$onDrmSessionAcquired(DefaultDrmSessionEventListener listener) {}

  public static void $default$onDrmSessionReleased(DefaultDrmSessionEventListener listener) {}

}
