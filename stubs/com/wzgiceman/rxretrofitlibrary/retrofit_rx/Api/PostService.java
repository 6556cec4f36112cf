// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/** The posts ApiPostRequest and UploadRequest make; the URL is relative to the base URL. */
interface PostService {
    @POST
    Observable<String> post(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<String> postForm(@Url String url, @FieldMap Map<String, String> fields);

    @Multipart
    @POST
    Observable<String> postMultipart(@Url String url, @Part List<MultipartBody.Part> parts);
}
