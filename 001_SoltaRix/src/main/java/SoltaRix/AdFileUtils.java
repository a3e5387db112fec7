/*
 * Reads and writes small text files for ad dump records and a log. saveDumpRecordWithFile stores a
 * request as one JSON object with the keys url, body, dump_file and encrypt, and parseDumpRequest
 * reads those keys back into an AdSceneInfo. Reading goes through readLinesJoined and writing
 * through writeText, which creates parent directories first.
 */
package SoltaRix;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class AdFileUtils {

    public static void writeText(File dumpFile, String content, boolean append) throws IOException {
        // Empty or null content returns before the stream is opened, so in overwrite mode an
        // existing file is left untouched rather than truncated.
        if(TextUtils.isEmpty(content)) return;
        dumpFile.getParentFile().mkdirs();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(dumpFile, append);
            fos.write(content.getBytes());
            fos.flush();
        } finally {
            IoCloser.closeQuietly(fos);
        }
    }

    public static String readFileText(String fileName) throws IOException {
        // A null separator joins lines with nothing between them, so a JSON object written over
        // several lines still parses.
        return readLinesJoined(fileName, null);
    }

    /**
     * dumpFile内存储了一个dump请求
     */
    public static AdSceneInfo parseDumpRequest(String file) {
        // Any Throwable, for example from a missing file or invalid JSON, is caught and yields
        // null.
        try {
            String json = readFileText(file);
            JSONObject jsonObject = new JSONObject(json);
            AdSceneInfo ad = new AdSceneInfo();
            ad.setName(jsonObject.optString( "url"));
            ad.setExtra(jsonObject.optJSONObject("body"));
            ad.setUniqueKey(jsonObject.optString("dump_file"));
            ad.setEnabled(jsonObject.optBoolean("encrypt", false));
            return ad;
        } catch (Throwable e) {
            return null;
        }
    }

    public static String[] readFirstLineTokens(String fileName) {
        String[] tokens = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)), 1000);
            String line = reader.readLine();
            // Text up to the first ')' plus the character after it is cut when ')' is past index
            // 0; for example "(ab) x y" becomes "x y", split into "x" and "y".
            int pos = line.indexOf(")");
            if (pos > 0) {
               line = line.substring(pos+2);
            }
            tokens = line.split(" ");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoCloser.closeQuietly(reader);
        }
        // Stays null when the file cannot be opened or has no first line, since the exception is
        // caught and printed.
        return tokens;
    }

    public static boolean deleteFileByPath(String filePath) {
        if(TextUtils.isEmpty(filePath)) return false;
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static boolean deleteFile(File file) {
        return file.exists() && file.delete();
    }

    public static String readLinesJoined(String fileName, String lineBreakMark) throws IOException {
        // An empty or null name returns null without touching the file system; an existing empty
        // file returns an empty string.
        if(TextUtils.isEmpty(fileName)) return null;
        File file = new File(fileName);
        StringBuilder cnt = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String tmp;
            while((tmp = reader.readLine()) != null) {
                cnt.append(tmp);
                if(lineBreakMark != null)
                    cnt.append(lineBreakMark);
            }
            return cnt.toString();
        } finally {
            IoCloser.closeQuietly(reader);
        }
    }

    public static String saveDumpRecord(File dumpDir, String dumpFileName, String url, JSONObject body, boolean isEncrypted) {
        return saveDumpRecordWithFile(dumpDir, dumpFileName, url, body, null, isEncrypted);
    }

    public static String saveDumpRecordWithFile(File dumpDir, String dumpFileName, String url, JSONObject body, String dumpFile, boolean isEncrypted) {
        if(!dumpDir.exists())
            dumpDir.mkdirs();

        File dumpFileWrap = new File(dumpDir, dumpFileName);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", url);
            jsonObject.put("body", body);
            // A null dumpFile is stored as an empty string, so parseDumpRequest reads it back as
            // empty.
            jsonObject.put("dump_file", dumpFile == null ? "" : dumpFile);
            jsonObject.put("encrypt", isEncrypted);
            writeText(dumpFileWrap, jsonObject.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The absolute path is returned even when the write failed, because both exception types
        // are only printed.
        return dumpFileWrap.getAbsolutePath();
    }

    /**
     * 向日志文件追加一行带时间戳的记录
     */
    public static void appendLog(Context context, String tag, String msg) {
        try {
            // Each line is the current time in milliseconds, the tag and the message separated by
            // spaces; a null tag or message is written as the text null.
            String cnt = System.currentTimeMillis() + " " + (tag == null ? "null" : tag) + " " + (msg == null ? "null" : msg) + "\n";
            writeText(LogFileLocator.getLogFile(context), cnt, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
