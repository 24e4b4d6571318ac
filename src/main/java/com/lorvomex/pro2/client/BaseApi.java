package com.lorvomex.pro2.client;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class BaseApi implements Serializable {

    private static final int TIMEOUT_CONNECTION = 200;
    private static final int TIMEOUT_READ = 200;
    private static OkHttpClient.Builder mOkHttpClientBuilder;

    public BaseApi() {
    }

    public static <T> T createApi(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.huobi.pro/")
                .addConverterFactory(JacksonConverterFactory.create())
                .client(genericClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    private static OkHttpClient genericClient() {
        if (mOkHttpClientBuilder != null) {
            return mOkHttpClientBuilder.build();
        } else {
            // The logger discards every message.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String msg) {
                }
            });
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            mOkHttpClientBuilder = new OkHttpClient.Builder();
            return mOkHttpClientBuilder.retryOnConnectionFailure(true)
                    .addInterceptor(interceptor)
                    .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                    .addInterceptor(new MyInterceptor())
                    .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                    .build();

        }
    }

    public static <T> void request(Observable<T> observable, IResponseListener<T> iResponseListener) {

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iResponseListener.onFail();
                    }

                    @Override
                    public void onNext(T t) {
                        iResponseListener.onSuccess(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static <T> void request2(Observable<T> observable, IResponseListener2<T> iResponseListener) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        iResponseListener.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public interface IResponseListener<T> {

        void onSuccess(T t);

        void onFail();

    }

    public interface IResponseListener2<T> {

        void onSuccess(T t);

    }

}
