/*
 * Generic Gson envelope for server replies, holding a numeric code, a msg text and a typed data
 * payload.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String message;

    @SerializedName("data")
    public T data;

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Success means code 0; a reply with no code key also counts as success, because the int field
     * stays at 0.
     */
    public boolean isSuccess() {
        return (code == 0);
    }
}
