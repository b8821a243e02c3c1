// Stand-in for the Mapbox map SDK class UiSettings, written for this project because the native renderer cannot run here.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {
    private boolean compassEnabled = true;
    private boolean logoEnabled = true;
    private boolean attributionEnabled = true;
    private boolean rotateGesturesEnabled = true;

    UiSettings() {}

    public boolean isCompassEnabled() { return compassEnabled; }

    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }

    public boolean isLogoEnabled() { return logoEnabled; }

    public void setLogoEnabled(boolean enabled) { logoEnabled = enabled; }

    public boolean isAttributionEnabled() { return attributionEnabled; }

    public void setAttributionEnabled(boolean enabled) { attributionEnabled = enabled; }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
}
