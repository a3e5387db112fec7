/*
 * Runs HTTP GET and POST requests on AsyncTask background threads and reports the outcome to an
 * AdLoadCallback. onPreloadResult starts a GET and post starts a POST. Each task reads the whole
 * response body into a string in doInBackground and, on failure, records a status code and message
 * in its own fields. In onPostExecute it calls onSuccess with the body or onError with those
 * fields. A null result is what signals failure, and a null callback means the outcome is dropped.
 */
package SoltaRix;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequestSender implements ResultCallback {

    @Override
    public void onPreloadResult(String url, AdLoadCallback callback) {
        // A new task is created for each call because an AsyncTask instance can execute only once.
        new GetTask(callback).execute(url);
    }

    public void post(String url, String json, AdLoadCallback callback) {
        new PostTask(callback).execute(url, json);
    }

    private class GetTask extends AsyncTask<String, Void, String> {
        /**
         * Set only on failure: the HTTP status for a non-200 response, or -1 when an exception was
         * thrown.
         */
        public int responseCode;
        public String errorMessage;
        public AdLoadCallback callback;

        public GetTask(AdLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public String doInBackground(String... params) {
            String urlString = params[0];
            String result = null;
            HttpURLConnection urlConnection = null;
            InputStream inputStream = null;
            ByteArrayOutputStream responseBody = null;
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();
                // Only the connect timeout is set; reads use the connection's default timeout.
                urlConnection.setConnectTimeout(10000);
                // getResponseCode performs the request; only 200 counts as success, so a 204 or
                // 404 is reported through onError with that code.
                int responeCode = urlConnection.getResponseCode();
                if (responeCode == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.getInputStream();
                    responseBody = new ByteArrayOutputStream();
                    byte[] data = new byte[4096];
                    int count = -1;
                    while ((count = inputStream.read(data)) != -1) {
                        // Only positive read counts are copied into the buffer.
                        if (count > 0) {
                            responseBody.write(data, 0, count);
                        }
                    }
                    // The bytes are always decoded as UTF-8, whatever charset the server declares.
                    result = responseBody.toString("UTF-8");
                } else {
                    responseCode = responeCode;
                    errorMessage = "Invalid Server Response Code!";
                }
            } catch (Exception e) {
                // -1 separates exceptions such as a malformed URL, a connect timeout or an I/O
                // error from real HTTP statuses; the message may be null.
                responseCode = -1;
                errorMessage = e.getMessage();
            } finally {
                // Close failures are ignored so they cannot replace the result already computed.
                if (responseBody != null) {
                    try {
                        responseBody.close();
                    } catch (IOException e) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return result;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread; a null result means failure, so onError receives the fields
            // set in doInBackground.
            if (result == null) {
                if (callback != null) {
                    callback.onError(responseCode, errorMessage);
                }
            } else {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        }
    }

    private class PostTask extends AsyncTask<String, Void, String> {
        public int responseCode;
        public String errorMessage;
        public AdLoadCallback callback;

        public PostTask(AdLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public String doInBackground(String... params) {
            String urlString = null;
            String json = null;
            // Expects exactly a URL and a body. Any other argument count returns null without
            // making a request, and onError then gets code 0 and a null message.
            if (params.length == 2) {
                urlString = params[0];
                json = params[1];
                return doPost(urlString, json);
            }
            return null;
        }

        public final String doPost(String urlStr, String json) {
            String result = null;
            HttpURLConnection conn = null;
            OutputStream out = null;
            InputStream inputStream = null;
            BufferedReader reader = null;
            try {
                URL url = new URL(urlStr);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(10000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                conn.setRequestProperty("accept", "application/json");

                out = conn.getOutputStream();
                // A null or empty body writes nothing, but the POST is still sent.
                if (json != null && json.length() > 0) {
                    out.write(json.getBytes());
                }

                // getResponseCode sends the body and waits for the reply. The status message is
                // read first so it can be appended to the error text, for example "Invalid Server
                // Response Code!Not Found" for a 404.
                int responseCode = conn.getResponseCode();
                String errorMsg = conn.getResponseMessage();

                if (responseCode == 200) {
                    inputStream = conn.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    StringBuffer buffer = new StringBuffer();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Lines are rejoined with CRLF, so a non-empty body always ends in \r\n;
                        // an empty 200 body gives "", which still counts as success.
                        buffer.append(line).append("\r\n");
                    }
                    result = buffer.toString();
                } else {
                    // this. is required because the local responseCode shadows the field.
                    this.responseCode = responseCode;
                    errorMessage = "Invalid Server Response Code!" + errorMsg;
                }
            } catch (Exception e) {
                // The local responseCode exists only inside the try block, so this assigns the
                // field.
                responseCode = -1;
                errorMessage = e.getMessage();
            } finally {
                try {
                    if (reader != null) reader.close();
                    if (inputStream != null) inputStream.close();
                    if (out != null) out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The connection is released after the streams are closed, including on failure.
                if (conn != null) conn.disconnect();
                System.out.println("--------->>> POST request end <<<----------");
            }
            return result;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result == null) {
                if (callback != null) {
                    callback.onError(responseCode, errorMessage);
                }
            } else {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        }
    }
}
