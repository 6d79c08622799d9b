/*
 * Turns a response body into the declared type by first parsing it as an ApiResponse envelope
 * around that type. A successful envelope yields its result, or the shared Empty placeholder when
 * result is null; a failed one with an error object raises ApiException. A failed envelope without
 * an error is parsed again as a BaiduRes around the same type and returned if it has an
 * access_token or image; otherwise a JsonParseException is thrown.
 */
package com.talrolia.social.games.network.response;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.talrolia.social.games.network.model.Empty;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 转换(只用于自定义ResponseBody解析)
 */
@SuppressWarnings("ALL")
final class ApiGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    ApiGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // 确认响应内容返回是否成功
        try {
            // Read whole as a string so it can be parsed twice; the finally block closes the body
            // on every path.
            String content = value.string();
            Type ft = TypeToken.getParameterized(ApiResponse.class, type).getType();
            ApiResponse<T> ar = gson.fromJson(content, ft);
            if (ar == null) {
                throw new JsonParseException("ApiResponse is null!");
            }

            if (!ar.success) {
                if (ar.error != null) {
                    throw new ApiException(ar.error);
                }

                ft = TypeToken.getParameterized(BaiduRes.class, type).getType();
                BaiduRes<T> baiduRes = gson.fromJson(content, ft);
                if (baiduRes.access_token == null && baiduRes.image == null) {
                    throw new JsonParseException("ApiError is null!");
                }

                return (T)baiduRes;
            }

            // 失败返回的原因
            if (!ar.success) {
                if (ar.error != null) {
                    throw new ApiException(ar.error);
                }

                throw new JsonParseException("ApiError is null!");
            }

            return (ar.result == null) ? ((T) Empty.EMPTY) : ar.result;
        } finally {
            value.close();
        }
    }
}
