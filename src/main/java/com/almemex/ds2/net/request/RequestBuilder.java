package com.almemex.ds2.net.request;

import c.b.f.h;

import com.edog.ELibrary;
import com.almemex.ds2.net.RequestManager;

import java.util.HashMap;

/**
 * Creates its request through RequestManager in the constructor, so every builder starts with a
 * request for its URL.
 */
public class RequestBuilder {

    /**
     * 10000 ms, i.e. ten seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    private h request;

    static {
        // Runs once, when the class is first loaded, before any constructor.
        ELibrary.getLibrary().i1("MTU2OA==");
    }

    public RequestBuilder(String url) {
        // The request is created before attachRequest sees it.
        request = RequestManager.getInstance().newRequest(url);
        attachRequest(request);
    }

    private void attachRequest(h request) {

    }

    private h buildRequest(HashMap<String,Object> params) {
        return null;
    }
    public RequestBuilder setUrl(String url) {
        return null;
    }

    public RequestBuilder addParam(String key , String value) {
        return null;
    }

    public RequestBuilder addParams(HashMap<String,Object> params) {
        return null;
    }

    public RequestBuilder setParam(String key , String value) {
        return null;
    }

    public RequestBuilder setParams(HashMap<String,Object> params) {
        return null;
    }

    public h getRequest() {
        return null;
    }

    public void setRequest(h request) {

    }

    private String buildQuery(HashMap<String,Object> params) {
        return null;
    }
}
