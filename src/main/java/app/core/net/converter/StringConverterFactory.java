/*
 * Retrofit converter factory that handles only String response types by reading the body as text.
 */
package app.core.net.converter;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

public class StringConverterFactory extends Converter.Factory {

    public class StringBodyConverter implements Converter<ResponseBody, String> {
        @Override
        public String convert(ResponseBody value) throws IOException {
            // string() reads the whole body into memory, decodes it with the Content-Type charset
            // or UTF-8, and closes the body.
            return value.string();
        }
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return new StringBodyConverter();
        }
        // Returning null lets Retrofit try the next registered converter factory for other types.
        return null;
    }
}
