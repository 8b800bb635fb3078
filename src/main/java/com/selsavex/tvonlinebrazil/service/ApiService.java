/*
 * Builds one Retrofit client in the constructor and wraps each ApiInterface endpoint in a method
 * that starts an asynchronous request and passes the outcome to the caller's Callback. Gson parses
 * JSON responses into the model types, and all requests share the same OkHttp timeouts.
 */
package com.selsavex.tvonlinebrazil.service;

import com.selsavex.tvonlinebrazil.model.Bola;
import com.selsavex.tvonlinebrazil.model.Jadwal;
import com.selsavex.tvonlinebrazil.model.Stasion;
import com.selsavex.tvonlinebrazil.model.Teve;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {

    private ApiInterface apiInterface;

    public ApiService() {

        // Relative endpoint paths are appended to this slash-terminated base URL, while an
        // absolute URL passed to getBolaList replaces it entirely.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.streams.example/feeds/")
                .client(configureTimeOuts())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * A connect or write that takes over 20 seconds fails the call, and so does a read that waits
     * over 90.
     */
    private OkHttpClient configureTimeOuts() {
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .build();
    }

    /**
     * enqueue returns at once, and the callback later receives either the Teve response or the
     * failure.
     */
    public void getTeveList(Callback callback) {
        Call<Teve> call = apiInterface.getTeve();
        call.enqueue(callback);
    }

    public void getStasionList(String file, Callback callback) {
        Call<Stasion> call = apiInterface.getStasion(file);
        call.enqueue(callback);
    }

    public void getBolaList(String tuju, Callback callback) {
        Call<Bola> call = apiInterface.getBola(tuju);
        call.enqueue(callback);
    }

    public void getJadwalList(String nTv, String api, Callback callback) {
        Call<Jadwal> call = apiInterface.getJadwal(nTv, api);
        call.enqueue(callback);
    }

}
