/*
 * Plugs one Gson instance into Retrofit for both directions: request bodies become JSON text, and
 * response bodies go to ApiGsonResponseBodyConverter along with the declared return type.
 */
package com.talrolia.social.games.network.response;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 请求体按Gson序列化，响应体按ApiResponse解析
 */
public final class ApiGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private ApiGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ApiGsonConverterFactory create(Gson gson) {
        return new ApiGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for every type and never null, so Retrofit never consults converter
        // factories added after this one.
        return new ApiGsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serializes with the declared parameter type rather than the value's runtime class, and
        // sends the text as UTF-8 JSON.
        return value -> RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
    }
}
