/*
 * Sends GET and POST requests on OkHttp's worker threads and turns each reply into one callback on
 * the main thread. get and post only build the Request, and enqueue runs it. A network error, a
 * non-2xx status, malformed JSON or a body that parses to null all go through sendFailure. A good
 * reply is parsed with Gson into callback.type and then posted to onSuccess. The client, the Gson
 * instance and the handler are static and shared by every call.
 */
package com.example.administrator.baoxianwang;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * GET and POST through one shared OkHttpClient. The reply body is parsed with Gson into the type
 * argument of the callback (new ResultCallback<LoginBean>() parses a LoginBean), and the callback
 * runs on the main thread.
 */
public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    /**
     * Built on the main looper, so it can be created from any thread, and every Runnable posted to
     * it runs on the UI thread where callbacks may touch views.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static <T> void get(String url, ResultCallback<T> callback) {
        enqueue(new Request.Builder().url(url).build(), callback);
    }

    public static <T> void post(String url, RequestBody body, ResultCallback<T> callback) {
        enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    private static <T> void enqueue(Request request, final ResultCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailure(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an IOException so the catch below sends it to
                        // onFailure like any other error; a 404 gives the message "HTTP 404"
                        // followed by the request URL.
                        throw new IOException("HTTP " + response.code() + " " + call.request().url());
                    }
                    String body = response.body().string();
                    // For a callback created as new ResultCallback<LoginBean>() {...}, type is
                    // LoginBean, so Gson builds that class; malformed JSON throws here and lands
                    // in the catch.
                    final T result = gson.fromJson(body, callback.type);
                    // Gson returns null for an empty body, and treating that as a failure means
                    // onSuccess is never handed null.
                    if (result == null) {
                        throw new IOException("empty body " + call.request().url());
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    sendFailure(callback, e);
                } finally {
                    // The body has already been read into a string, so closing here frees the
                    // connection whether parsing succeeded or failed.
                    response.close();
                }
            }
        });
    }

    private static void sendFailure(final ResultCallback<?> callback, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }

    public static abstract class ResultCallback<T> {
        // The T of the anonymous subclass, read from its generic superclass.
        final Type type;

        /**
         * A callback must be created as a subclass that names a concrete T, such as an anonymous
         * new ResultCallback<LoginBean>() {...}; otherwise the generic superclass is not a
         * ParameterizedType and this cast throws ClassCastException.
         */
        public ResultCallback() {
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }

        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }
}
