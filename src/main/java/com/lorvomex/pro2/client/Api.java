package com.lorvomex.pro2.client;

import com.lorvomex.pro2.bean.ParamsMap;
import com.lorvomex.pro2.bean.SysConfigBean;
import com.lorvomex.pro2.bean.SysConfigBean2;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Api {
    @FormUrlEncoded
    @POST("https://203.0.113.10/api/getAndConfig")
    Observable<SysConfigBean> getConfig(@FieldMap ParamsMap map);


    @GET("market/detail/merged?symbol=btcusdt")
    Observable<SysConfigBean2> getbtcusdt();

    @GET("market/detail/merged?symbol=ethusdt")
    Observable<SysConfigBean2> getethusdt();

    @GET("market/detail/merged?symbol=dogeusdt")
    Observable<SysConfigBean2> getdogeusdt();

    @GET("market/detail/merged?symbol=ltcusdt")
    Observable<SysConfigBean2> getltcusdt();


    @GET("market/detail/merged?symbol=xrpusdt")
    Observable<SysConfigBean2> getxrpusdt();

}
