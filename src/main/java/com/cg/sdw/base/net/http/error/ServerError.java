/*
 * A VolleyError subtype holding an optional NetworkResponse; ClientError extends it.
 */
package com.cg.sdw.base.net.http.error;

import com.android.volley.NetworkResponse;

public class ServerError extends VolleyError {
    public ServerError() {
    }

    public ServerError(NetworkResponse response) {
        super(response);
    }
}
