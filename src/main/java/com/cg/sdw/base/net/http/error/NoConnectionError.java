package com.cg.sdw.base.net.http.error;

/**
 * Indicates that the client has no network connection.
 */
public class NoConnectionError extends NetworkError {
    /**
     * No cause is recorded, so getCause() returns null for this instance.
     */
    public NoConnectionError() {
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
