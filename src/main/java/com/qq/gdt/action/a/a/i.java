/*
 * Response built by c once the exchange has ended. c() is the raw status, so a 404 arrives as a
 * normal response rather than an exception, and d() holds the fully read body.
 */
package com.qq.gdt.action.a.a;

/**
 * Response: a() its request, c() the status code, d() the body.
 */
public class i {

    private final g request;
    private final int code;
    private final j body;

    public i(g request, int code, j body) {
        this.request = request;
        this.code = code;
        this.body = body;
    }

    public g a() {
        return request;
    }

    public int c() {
        return code;
    }

    public j d() {
        return body;
    }
}
