package ad.open.sdk.model;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * What a caller asks an ad loader for: the ad position, the activity (and, for a splash, the
 * container) the ad shows in, and its size {width, height}.
 */
public class AdRequest {
    private final Activity activity;
    private final String position;
    private final int[] adSize;
    private final ViewGroup container;
    private final int[] adTypes;

    AdRequest(Builder builder) {
        activity = builder.activity;
        position = builder.position;
        adSize = builder.size != null ? builder.size : new int[2];
        container = builder.container;
        adTypes = builder.adTypes;
    }

    public String getPosition() {
        return position;
    }

    /** The position, as the adapters log it. */
    public String getTag() {
        return position;
    }

    public Activity getActivity() {
        return activity;
    }

    public Activity getContext() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int[] getAdSize() {
        return adSize;
    }

    /** The ad formats (AdTypes) the caller accepts, or null for any. */
    public int[] getAdTypes() {
        return adTypes;
    }

    public boolean isDislikeEnabled() {
        return true;
    }

    public static class Builder {
        private Activity activity;
        private String position;
        private int[] size;
        private ViewGroup container;
        private int[] adTypes;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setPosition(String position) {
            this.position = position;
            return this;
        }

        public Builder setPositionId(String position) {
            return setPosition(position);
        }

        public Builder setScene(String position) {
            return setPosition(position);
        }

        public Builder setSceneId(String position) {
            return setPosition(position);
        }

        public Builder setSize(int[] size) {
            this.size = size;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setAdTypes(int[] adTypes) {
            this.adTypes = adTypes;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
