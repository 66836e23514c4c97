/*
 * Declares Retrofit endpoints that fetch a merchant's polls and page through poll responses
 * filtered by caller-supplied query parameters.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.PollEntity;
import com.welrador.denovo.data.entity.PollResponseEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.entity.ResultDataEntity;

import java.util.List;
import java.util.Map;

import retrofit.http.GET;
import retrofit.http.Query;
import retrofit.http.QueryMap;

import rx.Observable;

public interface IPollApi {

    /**
     * lastWeek is sent as the text true or false, and the polls come back wrapped in a result
     * entity.
     */
    @GET("api/Polls")
    Observable<ResultDataEntity<List<PollEntity>>> getPolls(@Query("merchantId") int merchantID,@Query("lastWeek") boolean lastWeek);

    @GET("api/polls/getResponses")
    Observable<ResourcePageEntity<PollResponseEntity>> PollAnswersFilter(@QueryMap Map<String, String> settings);
}
