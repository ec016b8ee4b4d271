package app.core.net.converter;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import o.h_2;
import o.s;

import okhttp3.ResponseBody;

/**
 * Returns bodies as plain strings only when the declared type is exactly String.
 */
public class StringConverterFactory extends h_2.a {

    public class StringBodyConverter implements h_2<ResponseBody, String> {
        @Override
        public String a(ResponseBody value) throws IOException {
            // Reads the whole body into memory; the body can be read only once.
            return value.string();
        }
    }

    @Nullable
    @Override
    public h_2<ResponseBody, ?> d(Type type, Annotation[] annotations, s retrofit) {
        if (type == String.class) {
            return new StringBodyConverter();
        }
        // Null lets the next registered converter factory handle other types.
        return null;
    }
}
