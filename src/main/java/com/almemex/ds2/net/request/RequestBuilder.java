/*
 * Wraps one HttpRequest made by RequestManager, giving it a 10 s timeout and chainable setters for
 * its URL and parameters. Callers build it, set the params, then pass getRequest() to
 * RequestManager.execute. Every setter changes the held request object, and getRequest returns
 * that same object.
 */
package com.almemex.ds2.net.request;

import lib.net.http.HttpRequest;

import com.edog.ELibrary;
import com.almemex.ds2.net.RequestManager;

import java.util.HashMap;

public class RequestBuilder {

    private static final int TIMEOUT_MS = 10000;

    private HttpRequest request;

    static {
        ELibrary.getLibrary().i1("MTU2OA==");
    }

    public RequestBuilder(String url) {
        request = RequestManager.getInstance().newRequest(url);
        // The timeout is applied here and again in setRequest, so each request this builder holds
        // gets the 10000 ms limit.
        attachRequest(request);
    }

    private void attachRequest(HttpRequest request) {
        request.setTimeout(TIMEOUT_MS);
    }

    private HttpRequest buildRequest(HashMap<String,Object> params) {
        // Copies each entry from the map. HashMap order is unspecified, so the parameters are
        // added in no fixed order.
        for (String key : params.keySet()) {
            request.addParam(key, params.get(key));
        }
        return request;
    }
    public RequestBuilder setUrl(String url) {
        request.setUri(url);
        return this;
    }

    public RequestBuilder addParam(String key , String value) {
        request.addParam(key, value);
        return this;
    }

    public RequestBuilder addParams(HashMap<String,Object> params) {
        buildRequest(params);
        return this;
    }

    /**
     * Removes the key first, so an earlier value under that key is dropped before the new one is
     * added.
     */
    public RequestBuilder setParam(String key , String value) {
        request.getParams().remove(key);
        request.addParam(key, value);
        return this;
    }

    /**
     * Clears all earlier parameters, including those set through addParam, before copying the map;
     * addParams keeps them instead.
     */
    public RequestBuilder setParams(HashMap<String,Object> params) {
        request.getParams().clear();
        buildRequest(params);
        return this;
    }

    public HttpRequest getRequest() {
        return request;
    }

    /**
     * Swapping in another request reapplies the timeout, so a request built elsewhere still gets
     * 10000 ms.
     */
    public void setRequest(HttpRequest request) {
        this.request = request;
        attachRequest(request);
    }

    private String buildQuery(HashMap<String,Object> params) {
        StringBuilder query = new StringBuilder();
        for (String key : params.keySet()) {
            query.append(query.length() == 0 ? "" : "&").append(key).append('=').append(params.get(key));
        }
        return query.toString();
    }
}
