/*
 * Holds a mutable width and height, defaulting to 1x1. It offers an exact-match comparison and a
 * "WxH" text form.
 */
package app.animation.keyframe;

/**
 * 尺寸信息
 */
public class Size {

    public float width;
    public float height;

    public Size() {
        this(1.0f, 1.0f);
    }

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 尺寸是否相等
     * <p>
     * 宽相等
     * 高相等
     *
     * @param w 宽
     * @param h 高
     */
    public boolean isSameSize(float w, float h) {
        // This is exact float equality, so values that differ only by rounding, or any NaN, never
        // match.
        return width == w && h == height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // For example, width 2 and height 3 print as "2.0x3.0".
        return getWidth() + "x" + getHeight();
    }

}
