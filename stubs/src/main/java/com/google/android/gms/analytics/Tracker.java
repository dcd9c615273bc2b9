// Stand-in for the unserved play-services-analytics: a tracker that logs each hit and records nothing.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Log.d("Analytics", trackingId + " " + params);
    }
}
