/*
 * Builds one process-wide Retrofit instance for the app's API and hands it out through a static
 * accessor. init must run first: it creates the singleton once and configures it through
 * initInner, which puts a logging interceptor, a Gson-based converter, an RxJava2 call adapter and
 * the token interceptor into the nested builder. getRetrofitManager throws until init has run. The
 * nested builder collects settings and lists, then build turns them into an OkHttp client and a
 * Retrofit object, registering each list in insertion order.
 */
package com.talrolia.social.games.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.GsonBuilder;
import com.talrolia.social.games.network.interceptor.TokenInterceptor;
import com.talrolia.social.games.network.response.ApiGsonConverterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求入口
 */
public final class RetrofitManager {
    /**
     * Read from a system property so the endpoint can be changed at startup; the second argument
     * is used only when the property is unset.
     */
    public static final String BASE_URL = System.getProperty("social.api.url", "http://203.0.113.10:8080/");
    /**
     * Set once under the class lock in init and never cleared.
     */
    private static RetrofitManager retrofitManager;
    private Retrofit retrofit;

    /**
     * 初始化Retrofit
     */
    synchronized public static void init(Context context) {
        // The null check makes repeated calls no-ops, so the context is read only on the first
        // call, for its debuggable flag.
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager();
            retrofitManager.initInner(context);
        }
    }

    /**
     * 获取RetrofitManager
     *
     * @return RetrofitManager
     */
    public static RetrofitManager getRetrofitManager() {
        // Throws instead of creating the instance here, because creation needs the Context that
        // only init receives.
        if (retrofitManager == null) {
            throw new IllegalStateException("Retrofit未初始化");

        }
        return retrofitManager;
    }

    /**
     * 获取retrofit
     *
     * @return retrofit
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 私有Builder
     *
     * @param context 上下文
     */
    private void initInner(Context context) {
        // 日志拦截器
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Bitwise test of the debuggable flag: full request and response bodies are logged only in
        // debuggable builds, and nothing is logged otherwise.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // 不在日志中输出token
        logging.redactHeader("Authorization");

        // 构造GsonConverterFactory
        ApiGsonConverterFactory gsonConverterFactory = ApiGsonConverterFactory.create(
                new GsonBuilder().create());

        // 构造RxJava2CallAdapterFactory
        RxJava2CallAdapterFactory rxAdapterFactory = RxJava2CallAdapterFactory.create();

        // 构造Builder
        RetrofitBuilder mBuilder = new RetrofitBuilder()
                .baseUrl(BASE_URL)
                .connectTimeout(60 * 1000L)
                .readTimeout(60 * 1000L)
                .convert(gsonConverterFactory)
                .adapter(rxAdapterFactory)
                .interceptor(new TokenInterceptor())
                .interceptor(logging);
        // Interceptors are added token first, then logging, so the logged request already carries
        // the Authorization header that redactHeader masks; both timeouts are 60 * 1000 ms, one
        // minute each.
        retrofit = mBuilder.build();
    }

    /**
     * Retrofit构造器
     */
    public static class RetrofitBuilder {
        /**
         * Lists keep insertion order, and build registers interceptors, call adapters and
         * converters in that same order.
         */
        private final List<Interceptor> interceptors = new ArrayList<>();
        private final List<CallAdapter.Factory> callAdapters = new ArrayList<>();
        private final List<Converter.Factory> converters = new ArrayList<>();

        private String baseUrl;
        /**
         * Boxed and unset by default; build unboxes both timeouts, so each must be set before
         * build or it throws NullPointerException.
         */
        private Long readTimeout;
        private Long connectTimeout;

        /**
         * baseUrl
         *
         * @param baseUrl baseUrl
         * @return RetrofitBuilder
         */
        public RetrofitBuilder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public RetrofitBuilder readTimeout(Long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public RetrofitBuilder connectTimeout(Long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public RetrofitBuilder adapter(CallAdapter.Factory factory) {
            this.callAdapters.add(factory);
            return this;
        }

        public RetrofitBuilder convert(Converter.Factory converter) {
            this.converters.add(converter);
            return this;
        }

        public RetrofitBuilder interceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Retrofit build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            if (!interceptors.isEmpty()) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(baseUrl);
            if (!callAdapters.isEmpty()) {
                for (CallAdapter.Factory adapter: callAdapters) {
                    retrofitBuilder.addCallAdapterFactory(adapter);
                }
            }
            if (!converters.isEmpty()) {
                for (Converter.Factory converter: converters) {
                    retrofitBuilder.addConverterFactory(converter);
                }
            }
            return retrofitBuilder.build();
        }
    }

    /**
     * 百分比计算
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return double类型，计算的结果
     */
    public static double percent(Long dividend, Long divisor) {
        // Converts both values to double before dividing so integer division cannot truncate:
        // percent(1L, 4L) gives 0.25 * 100 = 25.0. A zero divisor yields Infinity or NaN, and a
        // null argument throws NullPointerException on unboxing.
        double result = (Double.valueOf(dividend) / Double.valueOf(divisor) * 100);
        return result;
    }
}
