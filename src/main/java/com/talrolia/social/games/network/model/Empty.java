/*
 * Single shared placeholder for responses that carry no result data.
 */
package com.talrolia.social.games.network.model;

/**
 * 不带任何信息的对象
 */
public final class Empty {
    private Empty() {

    }

    public static final Empty EMPTY = new Empty();
}
