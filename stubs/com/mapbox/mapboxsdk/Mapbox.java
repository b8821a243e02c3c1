// Stand-in for the Mapbox map SDK class Mapbox, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;
    private final Context appContext;
    private final String accessToken;

    private Mapbox(Context appContext, String accessToken) {
        this.appContext = appContext;
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null || !java.util.Objects.equals(instance.accessToken, accessToken)) {
            instance = new Mapbox(context.getApplicationContext(), accessToken);
        }
        return instance;
    }

    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }

    /** Null until getInstance has run; a MapView refuses to inflate before that. */
    public static synchronized Context getApplicationContext() {
        return instance == null ? null : instance.appContext;
    }
}
