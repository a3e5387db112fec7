// Stands in for the app's servers (the host's config server getAdvConf; the ad plugin's bid and search-ad servers, the
// ads' image host and its report endpoint; more routes can be added with route()):
// one HTTP server on loopback that answers from the request and its own data files beside this class.
// It listens on the port that the JVM setting http.proxyPort names; with http.proxyHost=127.0.0.1 the code's plain-http
// (test-environment) hosts reach it as a proxy, so it serves absolute-URI requests and routes them by path.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalServer {
    /** Requests served, one line each ("GET <uri>"), in order */
    public static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<String>());
    /** Ad events posted to /cdpb/adEvent, in order */
    public static final List<JSONObject> EVENTS = Collections.synchronizedList(new ArrayList<JSONObject>());

    private static final Map<String, HttpHandler> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;

    static {
        route("/crazyIdiom/getAdvConf", LocalServer::advConf);
        route("/cdpb/getBidAd", LocalServer::bidAd);
        route("/cdpb/getSearchAd", LocalServer::searchAd);
        route("/cdpb/adTrack", exchange -> reply(exchange, 200, "{}"));
        route("/cdpb/adEvent", LocalServer::adEvent);
        route("/cdpb/img/", LocalServer::image);
    }

    private LocalServer() {
    }

    /** Adds (or replaces) the handler of a path. */
    public static synchronized void route(String path, HttpHandler handler) {
        ROUTES.put(path, handler);
        if (server != null) {
            try {
                server.removeContext(path);
            } catch (IllegalArgumentException e) {
                // the path had no handler yet
            }
            server.createContext(path, logged(handler));
        }
    }

    /** Starts the server once; answers its port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Integer.getInteger("http.proxyPort", 0)), 0);
            for (Map.Entry<String, HttpHandler> e : ROUTES.entrySet()) {
                server.createContext(e.getKey(), logged(e.getValue()));
            }
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "LocalServer");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static HttpHandler logged(HttpHandler handler) {
        return exchange -> {
            REQUESTS.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            try {
                handler.handle(exchange);
            } finally {
                exchange.close();
            }
        };
    }

    // ---- helpers for handlers

    /** The query parameters of the request (decoded; the first value of a repeated name) */
    public static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.putIfAbsent(name, value);
            }
        }
        return params;
    }

    /** A data file beside this class (e.g. "getAdvConf/crazyidiom.json"), or null when there is none */
    public static String data(String name) throws IOException {
        try (InputStream in = LocalServer.class.getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The request's body (UTF-8) */
    public static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- routes

    /** The app config of the app named by ?key=, from getAdvConf/<key>.json; 404 for an unknown key. */
    private static void advConf(HttpExchange exchange) throws IOException {
        String key = query(exchange).get("key");
        String conf = key == null || !key.matches("\\w+") ? null : data("getAdvConf/" + key + ".json");
        if (conf == null) {
            reply(exchange, 404, "{\"errno\":404,\"errmsg\":\"unknown key\"}");
        } else {
            reply(exchange, 200, conf);
        }
    }

    /**
     * The bid server: a POSTed bid request (JSON: bid, app, device, adspaces[0].adspace_id, ...) gets the bids of its slot,
     * the ads of getBidAd/<adspace_id>.json, as one group; each bid gets show and click trackers on this server
     * (/cdpb/adTrack). A slot without a file gets no group; a body that is no bid request, 400.
     */
    private static void bidAd(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(body(exchange));
            String slot = request.getJSONArray("adspaces").getJSONObject(0).getString("adspace_id");
            String ads = slot.matches("\\w+") ? data("getBidAd/" + slot + ".json") : null;
            JSONArray groups = new JSONArray();
            if (ads != null) {
                JSONArray bids = new JSONArray(ads);
                for (int i = 0; i < bids.length(); i++) {
                    JSONArray trackers = new JSONArray();
                    for (String event : new String[]{"SHOW", "CLICK"}) {
                        trackers.put(new JSONObject().put("event", event).put("urls", new JSONArray().put(trackUrl(exchange,
                                "event=" + event.toLowerCase() + "&codeid=" + slot + "&bid=" + request.optString("bid") + "&ad=" + i))));
                    }
                    bids.getJSONObject(i).put("trackers", trackers);
                }
                groups.put(new JSONObject().put("bids", bids));
            }
            reply(exchange, 200, new JSONObject().put("id", request.optString("bid")).put("groups", groups).toString());
        } catch (JSONException e) {
            reply(exchange, 400, "{\"errno\":400,\"errmsg\":\"no bid request\"}");
        }
    }

    /**
     * The search-ad server: ?codeid= gets the ads of getSearchAd/<codeid>.json ({"code":0,"data":[...]}), each with a
     * show (pvurl) and click URL on this server; code 1 when the slot has no ads; 400 without a codeid.
     */
    private static void searchAd(HttpExchange exchange) throws IOException {
        String codeId = query(exchange).get("codeid");
        if (codeId == null || !codeId.matches("\\w+")) {
            reply(exchange, 400, "{\"code\":400,\"msg\":\"no codeid\"}");
            return;
        }
        String ads = data("getSearchAd/" + codeId + ".json");
        try {
            if (ads == null) {
                reply(exchange, 200, new JSONObject().put("code", 1).put("msg", "no ad").toString());
                return;
            }
            JSONArray data = new JSONArray(ads);
            for (int i = 0; i < data.length(); i++) {
                String ad = "&codeid=" + codeId + "&adid=" + data.getJSONObject(i).optInt("adid");
                data.getJSONObject(i).put("pvurl", trackUrl(exchange, "event=show" + ad))
                        .put("clickurl", trackUrl(exchange, "event=click" + ad));
            }
            reply(exchange, 200, new JSONObject().put("code", 0).put("data", data).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * The ads' pictures: /cdpb/img/<name>.png from img/<name>.png; 404 for a picture without a file (bid_2c). The
     * network stand-ins' pictures, /cdpb/img/<network>/<code id>/<index>/<kind>.png, reuse those files by kind: an
     * icon bid_3_icon, a second or third picture bid_2a or bid_2b, another picture bid_3.
     */
    private static void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/cdpb/img/".length());
        if (name.matches("\\w+/[^/]+/\\d+/[\\w-]+\\.png")) {
            String kind = name.substring(name.lastIndexOf('/') + 1, name.length() - ".png".length());
            name = kind.equals("icon") ? "bid_3_icon.png" : kind.endsWith("2") ? "bid_2a.png" : kind.endsWith("3") ? "bid_2b.png" : "bid_3.png";
        }
        try (InputStream in = name.matches("\\w+\\.png") ? LocalServer.class.getResourceAsStream("img/" + name) : null) {
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.size());
            try (OutputStream out = exchange.getResponseBody()) {
                bytes.writeTo(out);
            }
        }
    }

    /** The ad-event report endpoint: keeps each POSTed event (JSON object) in EVENTS; 400 for another body. */
    private static void adEvent(HttpExchange exchange) throws IOException {
        try {
            EVENTS.add(new JSONObject(body(exchange)));
            reply(exchange, 200, "{\"errno\":0}");
        } catch (JSONException e) {
            reply(exchange, 400, "{\"errno\":400,\"errmsg\":\"no event\"}");
        }
    }

    /** A tracking URL on the host the request was sent to */
    private static String trackUrl(HttpExchange exchange, String query) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/cdpb/adTrack?" + query;
    }
}
