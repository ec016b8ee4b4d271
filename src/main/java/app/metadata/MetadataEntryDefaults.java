/*
 * Static default bodies for Metadata.Entry that return null for both the wrapped format and the
 * wrapped bytes, whatever entry is passed.
 */
package app.metadata;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Java 8 default method implementations of {@link Metadata.Entry} methods.
 */
public final class MetadataEntryDefaults {

  @Nullable
  public static Format $default$getWrappedMetadataFormat(Metadata.Entry entry) {
    return null;
  }

  @Nullable
  public static byte[] $default$getWrappedMetadataBytes(Metadata.Entry entry) {
    return null;
  }
}
