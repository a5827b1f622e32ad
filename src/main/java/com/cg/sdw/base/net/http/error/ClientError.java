/*
 * A ServerError subtype that can carry a NetworkResponse up to VolleyError.
 */
package com.cg.sdw.base.net.http.error;

import com.android.volley.NetworkResponse;

public class ClientError extends ServerError {
    public ClientError() {
    }

    public ClientError(NetworkResponse response) {
        super(response);
    }
}
