/*
 * Error object parsed from a failed response; its message becomes the exception text.
 */
package com.talrolia.social.games.network.response;

/**
 * API错误定义
 */
public class ApiError {
    @SuppressWarnings("FieldCanBeLocal")
    public String code;
    public String message;
}
