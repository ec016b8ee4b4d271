package ad.open.sdk.model;

/**
 * The answer of the strategy check for a position: code 0 lets the loader walk its strategies.
 */
public class StrategyResult {
    private final int code;
    private final String message;

    public StrategyResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "StrategyResult{code=" + code + ", message=" + message + "}";
    }
}
