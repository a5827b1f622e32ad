/*
 * Base checked exception for the HTTP error types here: it keeps the NetworkResponse that caused
 * it, if one was given, plus a mutable network time in milliseconds. Every constructor except the
 * response one leaves networkResponse null, so callers must check it before reading.
 */
package com.cg.sdw.base.net.http.error;

import com.android.volley.NetworkResponse;

public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;
    /**
     * Public and also settable through setNetworkTimeMs; stays 0 until set.
     */
    public long networkTimeMs;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public VolleyError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    /**
     * Returns the amount of time taken by the network for this request.
     */
    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }
}
