/*
 * Parses a JSON response that wraps its payload in an ApiResponse envelope. The envelope decides
 * success, and only the data field is deserialized into the target type. A failed envelope becomes
 * a RewardException with the server's message and code, and a successful one with null data
 * becomes RESULT_EMPTY_DATA. A failure to parse the data field becomes a JsonIOException. The body
 * is closed on every path.
 */
package reward.net.gson;

import app.util2.Logger;
import com.android.reward.data.ErrorCodeMessageEnum;
import com.android.reward.netweork.exception.RewardException;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import reward.model.ApiResponse;

/**
 * 利用gson把Json数据转为模型对象
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public Gson gson;
    public Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body can be read only once, so the whole string is kept and parsed twice: first as
        // ApiResponse, then as a JSONObject to pull out data.
        String response = value.string();
        T resultData = null;
        Logger.info("RewardService", "convert: " + response);
        try {
            ApiResponse apiResponse = gson.fromJson(response, ApiResponse.class);
            if (apiResponse.isSuccess()) {
                if (apiResponse.getData() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Re-serializing data with toString lets Gson parse just the payload
                        // against the generic Type. For example, a data field of [1,2] with type
                        // List<Integer> hands the text [1,2] to Gson, which returns that list.
                        Object json = jsonObject.get("data");
                        resultData = gson.fromJson(json.toString(), type);
                    } catch (Exception e) {
                        Logger.error("ResponseConverter",e.toString()+", "+response+", type = "+type);
                        throw new JsonIOException("reward gson convert error.", e);
                    }
                } else {
                    throw new RewardException(ErrorCodeMessageEnum.RESULT_EMPTY_DATA.getMsg(),
                            ErrorCodeMessageEnum.RESULT_EMPTY_DATA.getCode());
                }
            } else {
                throw new RewardException(apiResponse.getMessage(),apiResponse.getCode());
            }
        } finally {
            // Closing in finally releases the response body whether parsing returns or throws.
            value.close();
        }

        return resultData;
    }
}
