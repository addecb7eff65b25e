/*
 * Stand-in for the API server: HTTP on 127.0.0.1 answering the calls of com.dalvafen.http from
 * StandInData (read afresh at start). Sign-in is not rebuilt: any access_token is taken.
 * A new call is one case in answer().
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ApiServer {

    private final HttpServer mServer;

    private ApiServer(HttpServer server) {
        mServer = server;
    }

    /** Starts on port (0: a free one) with the data file read afresh. */
    public static ApiServer start(int port) throws IOException {
        StandInData.load();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body;
                int status = 200;
                try {
                    body = answer(exchange.getRequestURI().getPath(), form(exchange.getRequestBody())).toString()
                            .getBytes(StandardCharsets.UTF_8);
                } catch (JSONException | IllegalArgumentException e) {
                    status = 400;
                    body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return new ApiServer(server);
    }

    public String address() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private static JSONObject answer(String path, Map<String, String> params) throws JSONException {
        StandInData data = StandInData.get();
        synchronized (data) {
            switch (path) {
                case "/device/list": {
                    JSONArray list = new JSONArray();
                    for (Iterator<String> uids = data.devices().keys(); uids.hasNext(); ) {
                        list.put(data.record(uids.next()));
                    }
                    return new JSONObject().put("code", 1).put("list", list);
                }
                case "/device/modify": {
                    JSONObject record = data.record(params.get("device_id"));
                    if (record == null || record.optBoolean("is_temp") != Boolean.parseBoolean(params.get("is_temp"))) {
                        return new JSONObject().put("code", -2);
                    }
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        if (!param.getKey().equals("access_token") && !param.getKey().equals("device_id")
                                && !param.getKey().equals("is_temp")) {
                            record.put(param.getKey(), param.getValue());
                        }
                    }
                    return new JSONObject().put("code", 1);
                }
                default:
                    throw new IllegalArgumentException("unknown call " + path);
            }
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }
}
