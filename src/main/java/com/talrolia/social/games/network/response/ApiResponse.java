/*
 * Envelope that Gson fills by field name; a missing success field stays false.
 */
package com.talrolia.social.games.network.response;

/**
 * API基类
 */
public class ApiResponse<T> {
    public T result;
    public String message;
    public ApiError error;
    public boolean success;
}
