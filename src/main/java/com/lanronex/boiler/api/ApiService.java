/*
 * Retrofit declaration of the backend endpoints. Each one returns the raw ResponseBody as an
 * Observable, so callers parse the JSON themselves. Paths start with "/", so they resolve against
 * the root of the base URL's host.
 */
package com.lanronex.boiler.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    String URL = "https://api.boiler.example";
    String BASE_URL = "https://api.boiler.example";
    /*获取平台账号*/
    @GET("/boiler/api/platform/account")
    Observable<ResponseBody> account();
    /**
     * 账号密码登录
     */
    @POST("/app/staff/staffLogin")
    Observable<ResponseBody> pwdLogin(
            @Body
                    Map<String, Object> args
    );
    /**
     * 授权登录
     */
    @POST("/boiler/api/member/authorizeAppLogin")
    Observable<ResponseBody> authorizeAppLogin(
            @Body
                    Map<String, Object> args
    );

    /**
     * 上传文件
     */
    @Multipart
    @POST("/boiler/api/platform/upload")
    Observable<ResponseBody> uploadImage(@Part MultipartBody.Part multipartBody, @Header("Authorizations") String Authorizations);
}
