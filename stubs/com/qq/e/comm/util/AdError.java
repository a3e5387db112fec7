// Stand-in for the GDT ad SDK's (com.qq.e) error: a code and a message.
package com.qq.e.comm.util;

public class AdError {
    /** The code the stand-ins answer with when a request has no code id. */
    public static final int NO_CODE_ID = 4001;
    /** The code the stand-ins answer with when a video is asked of an ad that has none. */
    public static final int NO_VIDEO = 4002;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return errorCode + " " + errorMsg;
    }
}
