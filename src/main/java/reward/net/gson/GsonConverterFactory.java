/*
 * Retrofit converter factory that hands out Gson-based converters. Request bodies are written with
 * the Gson TypeAdapter for the declared type. Response bodies go to GsonResponseBodyConverter,
 * which unwraps an ApiResponse envelope before parsing the payload.
 */
package reward.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class GsonConverterFactory extends Converter.Factory {
  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  public static GsonConverterFactory create(Gson gson) {
    // A null Gson fails here with a NullPointerException carrying the message "gson == null",
    // before any converter is built.
    Objects.requireNonNull(gson, "gson == null");
    return new GsonConverterFactory(gson);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    // The response side receives the raw Type instead of an adapter, because that converter first
    // parses the envelope and only afterwards the data field.
    return new GsonResponseBodyConverter<>(gson, type);
  }
}
