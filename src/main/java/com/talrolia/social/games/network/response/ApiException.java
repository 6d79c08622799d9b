/*
 * Unchecked exception carrying the parsed ApiError; its message is the error's message, so a null
 * error throws NullPointerException on construction.
 */
package com.talrolia.social.games.network.response;

/**
 * API错误
 */
public class ApiException extends RuntimeException {
    public ApiException(ApiError error) {
        super(error.message);
        this.error = error;
    }

    ApiError error;

    /**
     * 获取API错误
     *
     * @return 返回错误
     */
    @SuppressWarnings("unused")
    public ApiError getApiError() {
        return this.error;
    }
}
