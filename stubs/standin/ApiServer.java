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

import java.io.ByteArrayInputStream;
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
                String path = exchange.getRequestURI().getPath();
                boolean store = path.equals("/store") || path.equals("/cloud/store");
                try {
                    body = (store ? storePage(path, exchange.getRequestURI().getRawQuery())
                            : answer(path, form(exchange.getRequestBody())).toString()).getBytes(StandardCharsets.UTF_8);
                } catch (JSONException | IllegalArgumentException e) {
                    status = 400;
                    body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
                }
                exchange.getResponseHeaders().set("Content-Type", store ? "text/html; charset=utf-8" : "application/json");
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
                    if (record == null) {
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
                case "/device/add": {
                    String uid = params.getOrDefault("device_id", "");
                    if (uid.isEmpty() || data.devices().has(uid)) {
                        return new JSONObject().put("code", -2);
                    }
                    data.devices().put(uid, new JSONObject().put("record", new JSONObject().put("device_id", uid)
                            .put("device_name", uid).put("channel_count", 1).put("device_user", "admin")
                            .put("device_password", "")));
                    return new JSONObject().put("code", 1);
                }
                case "/cloud/state":
                    return cloudState(data, params);
                case "/provider/register":
                case "/provider/own":
                case "/provider/list":
                    return providerAnswer(path, params, data);
                // Home screen's device list
                case "/device/delete":
                    return new JSONObject().put("code", data.devices().remove(params.get("device_id")) == null ? -2 : 1);
                default:
                    throw new IllegalArgumentException("unknown call " + path);
            }
        }
    }

    /**
     * Service providers, {"providers": {access_token: registration}}: a registration missing a
     * field, with a role other than 1 or 2, or a phone not of 5 to 20 digits is refused (-2); an
     * account without one answers -3.
     */
    private static JSONObject providerAnswer(String path, Map<String, String> params, StandInData data) throws JSONException {
        JSONObject providers = data.root().optJSONObject("providers");
        if (providers == null) {
            providers = new JSONObject();
            data.root().put("providers", providers);
        }
        String account = params.get("access_token");
        if (path.equals("/provider/list")) {
            JSONArray list = new JSONArray();
            for (Iterator<String> keys = providers.keys(); keys.hasNext(); ) {
                list.put(providers.getJSONObject(keys.next()));
            }
            return new JSONObject().put("code", 1).put("list", list);
        }
        if (path.equals("/provider/own")) {
            JSONObject own = providers.optJSONObject(account);
            return own == null ? new JSONObject().put("code", -3) : new JSONObject(own.toString()).put("code", 1);
        }
        JSONObject registration = new JSONObject();
        for (String key : new String[]{"role_type", "name", "address", "open_time", "contact_name", "phone",
                "work_year", "services", "description", "picture"}) {
            String value = params.get(key);
            if (value == null || (value.isEmpty() && !key.matches("description|picture"))) {
                return new JSONObject().put("code", -2);
            }
            registration.put(key, value);
        }
        if (!params.get("role_type").matches("[12]") || !params.get("phone").matches("[0-9]{5,20}")) {
            return new JSONObject().put("code", -2);
        }
        providers.put(account, registration);
        return new JSONObject().put("code", 1);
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

    // Cloud service: billing is not rebuilt, so a known device's channel is unpaid.
    private static JSONObject cloudState(StandInData data, Map<String, String> params) throws JSONException {
        if (data.record(params.get("device_id")) == null) {
            return new JSONObject().put("code", -2);
        }
        return new JSONObject().put("code", 1).put("bought", false);
    }

    /** The store pages (/store, /cloud/store?device_id=): billing is not rebuilt, nothing is sold. */
    private static String storePage(String path, String query) throws IOException {
        String name = path.equals("/store") ? "Store" : "Cloud store";
        String device = form(new ByteArrayInputStream(String.valueOf(query).getBytes(StandardCharsets.UTF_8))).get("device_id");
        return "<html><body><h1>" + name + "</h1>" + (device == null ? ""
                : "<p>Device " + device.replace("&", "&amp;").replace("<", "&lt;") + "</p>")
                + "<p>Purchases are not available here: billing is not rebuilt.</p></body></html>";
    }
}
