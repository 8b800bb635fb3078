/*
 * Declares the Retrofit HTTP endpoints. Each returns a Call whose body is converted into a model
 * type, and relative paths resolve against the base URL of the Retrofit instance that builds this
 * interface.
 */
package com.selsavex.tvonlinebrazil.service;

import com.selsavex.tvonlinebrazil.model.Bola;
import com.selsavex.tvonlinebrazil.model.Jadwal;
import com.selsavex.tvonlinebrazil.model.Stasion;
import com.selsavex.tvonlinebrazil.model.Teve;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    @GET("tvChannelListU.txt")
    Call<Teve> getTeve();

    /**
     * The argument replaces {file}, so one method can fetch any file name under the base URL.
     */
    @GET("{file}")
    Call<Stasion> getStasion(@Path("file") String file);

    // Panggil menggunakan @url yang dikirim secara dinamis
    @GET
    Call<Bola> getBola(@Url String url);

    @GET("jadwal.php")
    Call<Jadwal> getJadwal(@Query("tv") String tv, @Query("api") String api);

}
