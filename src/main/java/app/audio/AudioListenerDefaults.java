/*
 * Empty static bodies for three AudioListener callbacks, each taking the listener as its first
 * argument, so callers can forward volume, session and attribute changes and have them ignored.
 */
package app.audio;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;

/**
 * Java 8 default method implementations of {@link AudioListener} methods.
 */
public final class AudioListenerDefaults {

  public static void $default$onVolumeChanged(AudioListener listener, float volume) {}

  public static void $default$onAudioSessionId(AudioListener listener, int audioSessionId) {}

  public static void $default$onAudioAttributesChanged(AudioListener listener, AudioAttributes audioAttributes) {}

}
