/*
 * Sends a form-encoded POST with the access token in the query string, and returns the whole
 * response body as UTF-8 text.
 */
package com.talrolia.social.games.business.anime;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * http 工具类
 */
public class HttpUtil {

    /**
     * 以表单POST params到 requestUrl?access_token=accessToken，返回应答的内容
     */
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        // The token is URL-encoded. requestUrl must not already have a query, because "?" is
        // appended directly.
        URL url = new URL(requestUrl + "?access_token=" + URLEncoder.encode(accessToken, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes("UTF-8"));
            }
            // getInputStream throws IOException when the status is 400 or above, so an error reply
            // arrives as an exception, not as a body.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    result.write(buffer, 0, n);
                }
                return result.toString("UTF-8");
            }
        } finally {
            // The connection is released even when writing or reading throws.
            connection.disconnect();
        }
    }
}
