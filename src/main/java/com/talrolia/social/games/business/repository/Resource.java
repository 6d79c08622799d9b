/*
 * Immutable result wrapper pairing a status code with an optional message, throwable and payload,
 * built through static factories.
 */
package com.talrolia.social.games.business.repository;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public final class Resource< T >{
    /**
     * Mutable side map for extra values; no constructor or factory fills it, so it starts empty.
     */
    public final Map< String, Object > extras = new HashMap<>();

    public final static int STATUS_LOADING = 0;
    public final static int STATUS_SUCCESS = 1;
    public final static int STATUS_ERROR = 2;
    public final static int STATUS_CANCEL = 3;

    /**
     * IntDef lets lint flag an int outside these four constants where Status is used; with SOURCE
     * retention nothing remains at runtime.
     */
    @IntDef(value = {STATUS_LOADING, STATUS_SUCCESS, STATUS_ERROR, STATUS_CANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status{}

    public final @Status int status;
    public final String msg;
    public final Throwable throwable;
    public final T data;

    public Resource(@Status int status,String msg,Throwable throwable,T data) {
        this.status = status;
        this.msg = msg;
        this.throwable = throwable;
        this.data = data;
    }

    public static <T> Resource<T> err(String msg){
        return new Resource<T>(STATUS_ERROR,msg,null,null);
    }

    public static <T> Resource<T> success(T data){
        return new Resource<T>(STATUS_SUCCESS,null,null,data);
    }

    /***
     * 加载中的状态，传入的data可以携带一部分先前已加载的数据
     */
    public static <T> Resource<T> loading(T data){
        return new Resource<T>(STATUS_LOADING,null,null,data);
    }

    public boolean isSuccess(){
        return status == STATUS_SUCCESS;
    }

    /**
     * Copies status, msg and throwable and swaps in new data, e.g. a loading Resource<List>
     * becomes a loading Resource<Integer> holding its size; extras are not copied.
     */
    public static <T,R> Resource<R> map(Resource<T> resource,R data){
        return new Resource<R>(resource.status,resource.msg,resource.throwable,data);
    }
}
