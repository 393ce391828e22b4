/*
 * Base of the request flows. A subclass calls post from its start method, may override parse to
 * shape the result on the worker thread, and may override finish to update its UI before the
 * listener is told. Every post starts its own thread and reloads the config file.
 */
package com.m3839.sdk.common.flow;

import android.os.Handler;
import android.os.Looper;

import com.m3839.sdk.common.CommonMananger;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

/**
 * POSTs params as a form to the host of the game's hykb_auxs.ini plus a path, off the main thread.
 * The answer's result (when its code is 0), code and msg reach finish on the main looper; no answer
 * gives -4001.
 */
public abstract class ApiFlow {
    private final IFlowFinishListener listener;

    protected ApiFlow(IFlowFinishListener listener) {
        this.listener = listener;
    }

    /** Runs off the main thread. */
    protected Object parse(Object result) throws Exception {
        // By default the listener gets the answer's result value as it came, for example a
        // JSONObject or a Boolean.
        return result;
    }

    protected void finish(Object result, int code, String message) {
        listener.onFlowFinish(result, code, message);
    }

    protected final void post(String path, Map<?, ?> params, Map<String, String> headers) {
        // Bound to the main looper, so answers come back on the main thread whichever thread
        // called post.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Properties config = new Properties();
                try (InputStream in = CommonMananger.getInstance().getContext().getAssets()
                        .open("hykb_auxs.ini")) {
                    config.load(in);
                }
                StringBuilder form = new StringBuilder();
                // Only values are URL-encoded and keys go in as they are: type 2 and code A B give
                // type=2&code=A+B, in the map's order.
                for (Map.Entry<?, ?> param : params.entrySet()) {
                    form.append(form.length() == 0 ? "" : "&").append(param.getKey()).append('=')
                            .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }
                // Paths have no leading slash, so the host value must end with one.
                HttpURLConnection connection = (HttpURLConnection)
                        new URL(config.getProperty("host") + path).openConnection();
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
                JSONObject answer;
                try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                    answer = new JSONObject(in.useDelimiter("\\A").next());
                }
                int code = answer.optInt("code");
                // parse runs only for code 0, and any exception it throws lands in the catch below
                // as -4001.
                Object result = code == 0 ? parse(answer.opt("result")) : null;
                main.post(() -> finish(result, code, answer.optString("msg")));
            } catch (Exception e) {
                // Any failure ends here with a null result: a missing config asset, a null
                // context, no connection, an HTTP error status or a body that is not JSON.
                main.post(() -> finish(null, -4001, "网络异常"));
            }
        }).start();
    }
}
