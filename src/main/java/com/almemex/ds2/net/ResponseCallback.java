/*
 * The default success, error and finished do nothing, so subclasses override only what they need.
 * parse runs on RequestManager's worker thread and reads the answer twice with Gson: first as a
 * BaseBean envelope with raw JSON data, then that data as beanClass. A "401" code becomes a
 * SecurityException, and an envelope with isErr set or no envelope at all becomes a plain
 * Exception; both reach error.
 */
package com.almemex.ds2.net;

import com.almemex.ds2.bean.BaseBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

/**
 * Gets the answer of one request. The server wraps every answer in a {@link BaseBean}; its data
 * is parsed into the bean class the callback was built with and handed to
 * {@link #success(String, Object, String)}, an error answer or a failed request goes to
 * {@link #error(Throwable, String, String)}, and {@link #finished()} follows either.
 */
public abstract class ResponseCallback {

    /**
     * One Gson shared by all callbacks; Gson instances can be used from several worker threads at
     * once.
     */
    private static final Gson GSON = new Gson();
    /** The server's answer for a user it does not know (a SecurityException here). */
    private static final String CODE_NOT_LOGGED_IN = "401";

    private final Class<?> beanClass;

    protected ResponseCallback(Class<?> beanClass) {
        this.beanClass = beanClass;
    }

    public Class<?> getBeanClass() {
        return beanClass;
    }

    public void success(String url, Object data, String response) {
    }

    public void error(Throwable ex, String url, String response) {
    }

    public void finished() {
    }

    /**
     * Reads the envelope; returns the parsed data, or throws with the server's message when the
     * envelope says error.
     */
    Object parse(String response) throws Exception {
        BaseBean<JsonElement> envelope = GSON.fromJson(response, new TypeToken<BaseBean<JsonElement>>() {
        }.getType());
        // Checked before isErr, so a not-logged-in answer is thrown as the SecurityException that
        // RequestManager looks for, not as a plain Exception.
        if (envelope != null && CODE_NOT_LOGGED_IN.equals(envelope.getCode())) {
            throw new SecurityException(envelope.getMessage());
        }
        if (envelope == null || envelope.isErr()) {
            throw new Exception(envelope == null ? "empty response" : envelope.getMessage());
        }
        JsonElement data = envelope.getData();
        // A missing or JSON-null data field becomes an empty object, so beanClass is still built,
        // with every field at its default, instead of null data reaching success.
        if (data == null || data.isJsonNull()) {
            data = new JsonObject();
        }
        return GSON.fromJson(data, beanClass);
    }
}
