/*
 * Holds an API call's int code, where 0 means success, plus an optional message or JSON payload.
 * Each constructor fills only what it gets and leaves the other fields null.
 */
package SoltaRix;

import org.json.JSONObject;

public class ApiResult {
    public final int code;
    public String message;
    public JSONObject data;

    public boolean isSuccess() {
        return code == 0;
    }

    public ApiResult(int code) {
        this.code = code;
    }

    public ApiResult(int code, Throwable th) {
        this.code = code;
        if (th != null) {
            this.message = th.getMessage();
        }
    }

    public ApiResult(int code, JSONObject jSONObject) {
        this.code = code;
        this.data = jSONObject;
    }

    public ApiResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
