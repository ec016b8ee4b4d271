/*
 * Static no-op bodies for six AudioRendererEventListener callbacks, each taking the listener first
 * and ignoring every other argument. Forwarding format changes, sink underruns, enable and disable
 * counters, decoder setup or session ids to them has no effect.
 */
package app.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Java 8 default method implementations of {@link AudioRendererEventListener} methods.
 */
public final class AudioRendererEventListenerDefaults {

  public static void $default$onAudioInputFormatChanged(AudioRendererEventListener listener,
                                               Format format) {}

  public static void $default$onAudioSinkUnderrun(AudioRendererEventListener listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

  public static void $default$onAudioDisabled(AudioRendererEventListener listener,
                                     DecoderCounters counters) {}

  public static void $default$onAudioEnabled(AudioRendererEventListener listener, DecoderCounters counters) {}

  /**
   * The decoder name, the initialization timestamp and the duration are all accepted and dropped.
   */
  public static void $default$onAudioDecoderInitialized(AudioRendererEventListener listener,
                                               String decoderName,
                                               long initializedTimestampMs,
                                               long initializationDurationMs) {}

  public static void $default$onAudioSessionId(AudioRendererEventListener listener, int audioSessionId) {}

}
