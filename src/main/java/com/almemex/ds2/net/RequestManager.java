/*
 * Runs each HttpRequest on the shared thread pool, where both the network call and the callback's
 * parse happen, then posts the outcome to the main looper. There exactly one of success or error
 * is called, with finished after it in both cases. A SecurityException, while a user is logged in
 * and a screen is current, also clears the user and tells that screen its token expired, before
 * error runs.
 */
package com.almemex.ds2.net;

import android.os.Handler;
import android.os.Looper;

import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.ThreadPoolHolder;

import lib.net.http.HttpRequest;

/**
 * Sends requests off the main thread and hands each answer to its callback on the main thread.
 */
public class RequestManager {

    /**
     * Created lazily; getInstance is synchronized, so two threads cannot build two instances.
     */
    private static RequestManager instance;

    /**
     * Bound to the main looper, so callbacks run on the UI thread whatever thread calls execute.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public HttpRequest newRequest(String url) {
        return new HttpRequest(url);
    }

    public void execute(final HttpRequest request, final ResponseCallback callback) {
        ThreadPoolHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final String url = request.getUri();
                String response = null;
                Object data = null;
                Throwable failure = null;
                // Any Throwable, parse errors and runtime exceptions included, ends up in failure;
                // response keeps what was fetched before a parse failure, or stays null if the
                // request itself threw.
                try {
                    response = request.execute();
                    data = callback.parse(response);
                } catch (Throwable ex) {
                    failure = ex;
                }
                // Copied into final locals so the main-thread Runnable can capture them.
                final String answer = response;
                final Object bean = data;
                final Throwable error = failure;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            callback.success(url, bean, answer);
                        } else {
                            // The login the app holds is no longer known: the screen in front ends it, once.
                            if (error instanceof SecurityException && DS2Application.getInstance().isLogin() && TopBaseActivity.current != null) {
                                DS2Application.getInstance().setUser(null);
                                TopBaseActivity.current.onTokenExpired();
                            }
                            // Called after onTokenExpired as well, so the callback still sees the
                            // SecurityException.
                            callback.error(error, url, answer);
                        }
                        // The last call made for every request.
                        callback.finished();
                    }
                });
            }
        });
    }
}
