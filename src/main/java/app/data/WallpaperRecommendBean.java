/*
 * Immutable value holding a wallpaper uri and a duration, both compared in equals. The hash is
 * 31*hash(uri) + duration, with a null uri counting as 0, so a null uri with duration 15 hashes to
 * 15.
 */
package app.data;

import java.util.Objects;

public final class WallpaperRecommendBean {
    public final String uri;
    /**
     * Has no getter, so it is read directly as a public field.
     */
    public final int duration;

    public WallpaperRecommendBean(String uri, int duration) {
        this.uri = uri;
        this.duration = duration;
    }

    public final String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WallpaperRecommendBean) {
                WallpaperRecommendBean other = (WallpaperRecommendBean) o;
                if (Objects.equals(uri, other.uri) && duration == other.duration) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (uri != null ? uri.hashCode() : 0) * 31 + duration;
    }

    @Override
    public String toString() {
        return "WallpaperRecommendBean(uri=" + uri + ", duration=" + duration + ")";
    }
}
