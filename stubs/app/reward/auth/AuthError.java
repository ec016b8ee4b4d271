// Plain stand-in for the WeChat sign-in service (not served): a failed sign-in.
package app.reward.auth;

public class AuthError {
    private final int code;
    private final String message;

    public AuthError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
