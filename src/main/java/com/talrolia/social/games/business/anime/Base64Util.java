/*
 * Encodes bytes as a single line of standard Base64, with no line breaks.
 */
package com.talrolia.social.games.business.anime;

import android.util.Base64;

/**
 * Base64 工具类
 */
public class Base64Util {

    public static String encode(byte[] from) {
        return Base64.encodeToString(from, Base64.NO_WRAP);
    }
}
