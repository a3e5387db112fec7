// Stand-in for the GroMore mediation SDK's load error (com.bytedance.msdk.api.AdError).
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
