// Stand-in for the Mapbox map SDK class HttpRequestUtil, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.module.http;

import okhttp3.OkHttpClient;

/** Holds the client that tile and style requests would use; no renderer makes such requests here. */
public final class HttpRequestUtil {
    private static OkHttpClient client;

    private HttpRequestUtil() {}

    public static synchronized void setOkHttpClient(OkHttpClient okHttpClient) { client = okHttpClient; }

    public static synchronized OkHttpClient getOkHttpClient() { return client; }
}
