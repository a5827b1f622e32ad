package com.cg.sdw.base.net.http.error;

/**
 * Indicates that the server did not respond to a request.
 */
public class TimeoutError extends VolleyError {
}
