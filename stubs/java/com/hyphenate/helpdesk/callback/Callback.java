// Stand-in for the Easemob customer-service SDK's Callback, written from this app's calls.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
