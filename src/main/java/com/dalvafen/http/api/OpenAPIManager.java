/*
 * Sends form posts to the API server and hands each parsed answer to a listener. The controllers
 * build the parameter maps and call post on this one shared instance, which queues the request on
 * a worker pool. request encodes the form and reads the reply, and post turns that reply into a
 * result code and a BaseInfo subclass. init must run before the first request, because the address
 * lookup reads the stored context.
 */
package com.dalvafen.http.api;

import android.content.Context;

import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.wotianyan.wty.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the API server. The server's address is the preference KEY_SERVER_ADDRESS, else the
 * string resource api_server_address. Each call posts a form and answers {"code": n, ...}.
 */
public class OpenAPIManager {

    public static final String PREFS_NAME = "api_settings";
    /**
     * Writing this preference changes the server for every later request, because getServerAddress
     * reads it anew each time.
     */
    public static final String KEY_SERVER_ADDRESS = "server_address";

    private static final OpenAPIManager sInstance = new OpenAPIManager();

    /**
     * A cached pool starts threads as needed, so two posts may run at once and their answers can
     * arrive in either order, off the main thread.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final DeviceController mDeviceController = new DeviceController(this);
    private final ProviderController mProviderController = new ProviderController(this);
    private Context mContext;

    public static void init(Context context) {
        sInstance.mContext = context.getApplicationContext();
    }

    public static OpenAPIManager getInstance() {
        return sInstance;
    }

    public DeviceController getDeviceController() {
        return mDeviceController;
    }

    public ProviderController getProviderController() {
        return mProviderController;
    }

    /**
     * Posts params to path on a worker thread. The listener gets the answer's code and its data
     * parsed into clazz, or -1 and the IOException of a failed request.
     */
    public <T extends BaseInfo> void post(final String path, final Map<String, String> params,
                                          final Class<T> clazz, final JAResultListener<Integer, T> listener) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer;
                T data;
                try {
                    answer = new JSONObject(request(path, params));
                    // clazz needs an accessible no-argument constructor; without one, the
                    // ReflectiveOperationException below yields code -1.
                    data = clazz.newInstance();
                    // Data is parsed whatever the code is, so a parse that requires a field the
                    // answer lacks replaces the server's own code with -1 and an IOException.
                    data.parse(answer);
                } catch (IOException e) {
                    listener.onResultBack(-1, null, e);
                    return;
                } catch (JSONException | ReflectiveOperationException e) {
                    listener.onResultBack(-1, null, new IOException(e));
                    return;
                }
                // A missing code field reads as -1, the same code as a failed request.
                listener.onResultBack(answer.optInt("code", -1), data, null);
            }
        });
    }

    /** The server's address, also where its store pages are. */
    public String getServerAddress() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_SERVER_ADDRESS, mContext.getString(R.string.api_server_address));
    }

    private String request(String path, Map<String, String> params) throws IOException {
        String address = getServerAddress();
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            // Pairs are joined in the map's order: {access_token: "a b", device_id: "X"} gives
            // access_token=a+b&device_id=X, and an empty map sends an empty body.
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        // The path is appended as it is, so a stored address ending in a slash gives a double
        // slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(address + path).openConnection();
        try {
            // A connect or a read taking over 10 s throws an IOException, which post reports as
            // -1.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // Any status other than 200 fails the whole call, even if the body holds JSON.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    // Cloud service
    private final CloudController mCloudController = new CloudController(this);

    public CloudController getCloudController() {
        return mCloudController;
    }
}
