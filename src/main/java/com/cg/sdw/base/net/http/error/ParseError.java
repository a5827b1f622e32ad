/*
 * A VolleyError subtype that can be built empty, from a NetworkResponse, or around a causing
 * Throwable.
 */
package com.cg.sdw.base.net.http.error;

import com.android.volley.NetworkResponse;

public class ParseError extends VolleyError {
    public ParseError() {
    }

    public ParseError(NetworkResponse response) {
        super(response);
    }

    public ParseError(Throwable cause) {
        super(cause);
    }
}
