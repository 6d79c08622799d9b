/*
 * Attaches the stored login token to outgoing requests and, when the server answers 403 while the
 * user counts as logged in, clears the stored token and marks the active login record inactive.
 * The response is passed back unchanged, so callers still see the 403.
 */
package com.talrolia.social.games.network.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talrolia.social.games.config.PublicMethodKt;
import com.talrolia.social.games.room.LoginInfo;
import com.talrolia.social.games.room.SocialRoomDatabase;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * token拦截器
 */
public class TokenInterceptor implements Interceptor {


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Read on each request, so a token saved or removed elsewhere takes effect on the next
        // call.
        String token = SPUtils.getInstance().getString("LOGIN_TOKEN", null);
        Request.Builder original = chain.request().newBuilder();
        if (!TextUtils.isEmpty(token)) {
            // 添加token
            original.addHeader("Authorization", token);
        }
        Request request = original.build();
        okhttp3.Response proceed = chain.proceed(request);
        // Checked only after the call completes, so the local session is dropped only once the
        // server has rejected the request.
        if (403 == proceed.code()) {
            if (PublicMethodKt.isLogin()) {
                SPUtils.getInstance().remove("LOGIN_TOKEN");
                LoginInfo loginInfo = SocialRoomDatabase.get().getLoginInfoDao().getActiveLoginInfo();
                if (loginInfo != null) {
                    loginInfo.setActive(false);
                    SocialRoomDatabase.get().getLoginInfoDao().updateLoginInfo(loginInfo);
                }
                LogUtils.d(">>>>登录过期了");
            }
        }
        return proceed;
    }
}
