/*
 * A VolleyError subtype built empty, from a NetworkResponse, or wrapping a cause;
 * NoConnectionError extends it.
 */
package com.cg.sdw.base.net.http.error;

import com.android.volley.NetworkResponse;

public class NetworkError extends VolleyError {
    public NetworkError() {
    }

    public NetworkError(NetworkResponse response) {
        super(response);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
