/*
 * Checks that each ApiService request hits the expected URL and that its JSON body decodes into
 * the matching model. Each test hands a canned body and the expected URL to fetch. fetch queues
 * the body on a mock server, runs the request with a callback, waits for the result, checks the
 * URL and returns the decoded body.
 */
package com.selsavex.tvonlinebrazil.service;

import static org.junit.Assert.assertEquals;

import com.selsavex.tvonlinebrazil.model.Bola;
import com.selsavex.tvonlinebrazil.model.Jadwal;
import com.selsavex.tvonlinebrazil.model.Stasion;
import com.selsavex.tvonlinebrazil.model.Teve;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiServiceTest {

    private static final String BASE = "http://api.streams.example/feeds/";

    @Rule
    public MockWebServer server = new MockWebServer();

    private ApiService apiService;

    @Before
    public void setUp() {
        // The JVM HTTP proxy is pointed at the mock server before ApiService is built, so requests
        // to the example hosts reach the queued responses.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        apiService = new ApiService();
    }

    /**
     * The body is queued before the request starts, and future.get blocks until the callback
     * fires. That turns the async call into a plain return value for the test.
     */
    private <T> T fetch(String body, String url, Consumer<Callback<T>> request) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        CompletableFuture<Response<T>> future = new CompletableFuture<>();
        request.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                future.complete(response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // On failure, future.get throws an ExecutionException, which fails the calling
                // test.
                future.completeExceptionally(t);
            }
        });
        Response<T> response = future.get();
        // Compares the full URL the client actually sent, including path and query, not just the
        // body.
        assertEquals(url, response.raw().request().url().toString());
        return response.body();
    }

    @Test
    public void getTeveList() throws Exception {
        Teve teve = fetch("{\"channels\":[{\"file\":\"globo.txt\"}]}", BASE + "tvChannelListU.txt",
                apiService::getTeveList);
        assertEquals("globo.txt", teve.channels.get(0).file);
    }

    @Test
    public void getStasionList() throws Exception {
        Stasion stasion = fetch("{\"streams\":[{\"url\":\"s.m3u8\"}]}", BASE + "globo.txt",
                callback -> apiService.getStasionList("globo.txt", callback));
        assertEquals("s.m3u8", stasion.streams.get(0).url);
    }

    @Test
    public void getBolaList() throws Exception {
        // This URL lies outside BASE, so getBolaList takes a full address rather than a path.
        String url = "http://scores.example/bola.json";
        Bola bola = fetch("{\"matches\":[{\"title\":\"Fla x Flu\"}]}", url,
                callback -> apiService.getBolaList(url, callback));
        assertEquals("Fla x Flu", bola.matches.get(0).title);
    }

    @Test
    public void getJadwalList() throws Exception {
        // The expected URL fixes the query order: tv first, then api.
        Jadwal jadwal = fetch("{\"shows\":[{\"time\":\"20:30\"}]}", BASE + "jadwal.php?tv=globo&api=key1",
                callback -> apiService.getJadwalList("globo", "key1", callback));
        assertEquals("20:30", jadwal.shows.get(0).time);
    }

}
