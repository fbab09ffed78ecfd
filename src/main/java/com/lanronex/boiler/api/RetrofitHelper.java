package com.lanronex.boiler.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService. The base URL is ApiService.BASE_URL unless the system property
 * "boiler.api.url" points the app at another server (for example one on this machine).
 */
public class RetrofitHelper {

    public static final String BASE_URL_PROPERTY = "boiler.api.url";

    private static RetrofitHelper instance;

    private final String baseUrl;
    private final ApiService apiService;

    private RetrofitHelper(String baseUrl) {
        this.baseUrl = baseUrl;
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, ApiService.BASE_URL);
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new RetrofitHelper(baseUrl);
        }
        return instance;
    }

    public ApiService api() {
        return apiService;
    }
}
