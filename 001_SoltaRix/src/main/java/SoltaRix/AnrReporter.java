/*
 * Collects stack text for hang reports: a JSON object holding the main thread's formatted stack,
 * and the formatted error state of this process.
 */
package SoltaRix;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AnrReporter {
    public static JSONObject buildMainThreadJson(boolean withThreadNumber) throws JSONException {
        // The stack is read from the main looper's thread, so this works from any calling thread.
        // thread_number is written as 1.
        Thread mainThread = Looper.getMainLooper().getThread();
        StackTraceElement[] stackTrace = mainThread.getStackTrace();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("thread_number", 1);
        String formatStackTrace = StackTraceFormatter.format(stackTrace);
        jsonObject.put("mainStackFromTrace", formatStackTrace);
        return jsonObject;
    }

    public static String getAnrStackTrace(Context context, int i) {
        ActivityManager.ProcessErrorStateInfo processErrorStateInfo = ProcessStateHelper.getErrorStateInfo(context, i);

        // Returns null when no error-state entry is found or when the entry's pid is another
        // process's.
        if (processErrorStateInfo != null && android.os.Process.myPid() == processErrorStateInfo.pid) {
            return ProcessErrorFormatter.format(processErrorStateInfo);
        }
        return null;
    }

}
