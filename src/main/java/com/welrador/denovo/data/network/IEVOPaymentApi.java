/*
 * Declares a form-encoded checkout POST whose absolute URL replaces the configured base URL,
 * sending every map entry as one form field.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.EvoResultEntity;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface IEVOPaymentApi {

    @FormUrlEncoded
    @POST("https://cert-hp.evosnap.com/srv/checkout/")
    Observable<EvoResultEntity> checkout(@FieldMap Map<String, String> fields);

}
