/*
 * Exposes an RxJava Single or Completable as LiveData that moves from a loading Resource to a
 * success or error one. Each factory builds an instance whose constructor subscribes at once, so
 * the work starts before any observer attaches. The Single path routes each state through
 * mainHandler, while the Completable path uses postValue.
 */
package com.talrolia.social.games.business.repository;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.talrolia.social.games.business.exception.BizException;
import com.talrolia.social.games.network.response.ApiException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

public class RxLiveData<T> extends LiveData<Resource<T>> {

    private static final String TAG = "RxLiveData";

    private final DataProvider<T> provider;

    public interface DataProvider< T > {
        T get();
    }

    /**
     * new Handler() binds to the Looper of the thread that first initializes this class, so that
     * thread needs one; posted runnables run there.
     */
    private static final Handler mainHandler = new Handler();

    public static class PostRunnable<T> implements Runnable{

        private RxLiveData<T> liveData;
        private Resource<T> data;

        public PostRunnable(RxLiveData<T> liveData, Resource<T> data) {
            this.liveData = liveData;
            this.data = data;
        }

        @Override
        public void run() {
            // Clearing both fields after delivery drops the references the runnable holds once it
            // has run.
            liveData.setValue(data);
            liveData = null;
            data = null;
        }
    }

    private static class LiveDataSubscriber<T> extends DisposableSingleObserver<T>{

        private RxLiveData<T> rxLiveData;

        public LiveDataSubscriber( RxLiveData<T> rxLiveData) {
            this.rxLiveData = rxLiveData;
        }

        @Override
        protected void onStart() {
            // The provider, if given, supplies earlier data so observers can show it while
            // loading.
            T cacheData = null;
            if(rxLiveData.provider != null){
                cacheData = rxLiveData.provider.get();
            }
            // Posting each state as its own runnable keeps loading and the final result in order;
            // postValue would merge values set before the main thread ran, leaving only the last.
            mainHandler.post(new PostRunnable<T>(rxLiveData,new Resource<T>(Resource.STATUS_LOADING,null,null,cacheData)));
        }

        @Override
        public void onSuccess(T result) {
            mainHandler.post(new PostRunnable<T>(rxLiveData,new Resource<T>(Resource.STATUS_SUCCESS,null,null,result)));
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG,e.getMessage(),e);
            // Only BizException and ApiException messages go into msg; other errors get a null msg
            // but keep the throwable.
            mainHandler.post(new PostRunnable<T>(rxLiveData,new Resource<T>(Resource.STATUS_ERROR,(e instanceof BizException||e instanceof ApiException)?e.getMessage():null,e,null)));
        }
    }

    private static class CompletableSubscriber<T> extends DisposableCompletableObserver{

        private RxLiveData<Void> rxLiveData;

        public CompletableSubscriber( RxLiveData<Void> rxLiveData) {
            this.rxLiveData = rxLiveData;
        }

        @Override
        protected void onStart() {
            // With postValue, if completion is posted before the main thread runs, observers may
            // see only the success state.
            rxLiveData.postValue(new Resource<Void>(Resource.STATUS_LOADING,null,null,null));
        }

        @Override
        public void onComplete() {
            rxLiveData.postValue(new Resource<Void>(Resource.STATUS_SUCCESS,null,null,null));
        }

        @Override
        public void onError(Throwable e) {
            rxLiveData.postValue(new Resource<Void>(Resource.STATUS_ERROR,e instanceof BizException?e.getMessage():null,e,null));
        }
    }

    private RxLiveData( Single< T > single, RxLiveData.DataProvider<T> provider ) {
        this.provider = provider;
        single.subscribe(new LiveDataSubscriber<T>(this));
    }

    private RxLiveData(Completable completable){
        this.provider = null;
        // The cast works because all three Completable states carry null data, so the declared T
        // never matters.
        completable.subscribe(new CompletableSubscriber<T>((RxLiveData<Void>) this));
    }

    public static < T > RxLiveData< T > of(Single<T> single) {
        return new RxLiveData<>(single, null);
    }

    public static < T > RxLiveData< T > of(Single<T> single, DataProvider< T > provider) {
        return new RxLiveData<>(single, provider);
    }

    public static < T > RxLiveData< T > of(Completable completable) {
        return new RxLiveData<T>(completable);
    }
}
