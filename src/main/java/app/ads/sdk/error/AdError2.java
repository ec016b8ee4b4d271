package app.ads.sdk.error;

/**
 * Why an ad request failed: the network's error code (-1 when there is none) and its message.
 */
public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(String message) {
        this(-1, message);
    }

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError2{code=" + code + ", message=" + message + "}";
    }
}
