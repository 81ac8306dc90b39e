// Stand-in for okhttputils (com.zhy.http.okhttp), written from this app's calls:
// OkHttpUtils.get().url(u).build().execute(fileCallBack) downloads u through okhttp3 into the
// callback's file, calling the callback on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final FileCallBack callback) {
            // The id is always 0 here. The library takes it from the builder's id(int), which this
            // builder does not have.
            final int id = 0;
            final Handler main = new Handler(Looper.getMainLooper());
            callback.onBefore(request, id);
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, null, e, id);
                        }
                    });
                }

                @Override
                public void onResponse(final Call call, final Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        final File file = callback.saveFile(response, id, main);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                // The library also calls onAfter(id) on the main thread after
                                // onResponse or onError. This stub has no such call.
                                callback.onResponse(file, id);
                            }
                        });
                    } catch (final IOException e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(call, response, e, id);
                            }
                        });
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
