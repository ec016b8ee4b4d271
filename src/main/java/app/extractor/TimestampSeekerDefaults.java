package app.extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

/**
 * Java 8 default method implementations of {@link BinarySearchSeeker.TimestampSeeker} methods.
 */
public final class TimestampSeekerDefaults  {
  /**
   * Empty, so finishing a seek needs no cleanup unless a seeker overrides this.
   */
  public static void $default$onSeekFinished(BinarySearchSeeker.TimestampSeeker seeker) {
  }

}
