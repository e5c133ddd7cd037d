/*
 * Holds a URL and an HTTP method that never change; c passes a() to new URL and c() to
 * setRequestMethod.
 */
package com.qq.gdt.action.a.a;

/**
 * Request: a() the URL, c() the method.
 */
public class g {

    private final String url;
    private final String method;

    public g(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public String a() {
        return url;
    }

    public String c() {
        return method;
    }
}
