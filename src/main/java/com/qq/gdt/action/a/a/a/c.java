/*
 * Implements the chain by position: each instance holds the shared interceptor list and the index
 * of the next interceptor to run. a(g) either hands a chain one step further to the interceptor at
 * that index or, past the end, performs the real HttpURLConnection exchange. The status code and
 * the fully read body are then wrapped in i and j.
 */
package com.qq.gdt.action.a.a.a;

import com.qq.gdt.action.a.a.g;
import com.qq.gdt.action.a.a.i;
import com.qq.gdt.action.a.a.j;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * The chain: runs the interceptors in order, then the HTTP exchange itself.
 */
public class c implements b.a {

    private final List<b> interceptors;
    private final int index;
    private final g request;

    public c(List<b> interceptors, int index, g request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public g a() {
        return request;
    }

    @Override
    public i a(g request) throws IOException {
        // Example with one interceptor: the chain at index 0 calls it with a chain at index 1, and
        // when it calls a(g) there, 1 equals the size and the request goes out. The request passed
        // in travels on, not the field, so an interceptor can substitute its own.
        if (index < interceptors.size()) {
            return interceptors.get(index).a(new c(interceptors, index + 1, request));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.a()).openConnection();
        try {
            connection.setRequestMethod(request.c());
            int code = connection.getResponseCode();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Responses with status 400 or above are read from the error stream, which can be
            // null. The null check in the loop then leaves the body empty, and try-with-resources
            // skips closing a null resource.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new i(request, code, new j(body.toByteArray()));
        } finally {
            // Runs even when connecting or reading throws, so the connection is released on every
            // path.
            connection.disconnect();
        }
    }
}
