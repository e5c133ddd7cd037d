/*
 * Chain interceptor that logs each request before passing it on, then logs the response with its
 * status code and the elapsed time in milliseconds, converted from nanoseconds (2,500,000 ns
 * prints 2.5ms).
 */
package com.qq.gdt.action.a.a.a;

import com.qq.gdt.action.a.a.g;
import com.qq.gdt.action.a.a.i;
import com.qq.gdt.action.d.e;
import com.qq.gdt.action.d.f;
import com.qq.gdt.action.d.m;

import java.io.IOException;

public class d implements b {
    @Override
    public i a(b.a chain) throws IOException {
        g request = chain.a();
        long startNanos = System.nanoTime();
        f.a(m.a("Sending request %s %s", request.c(), request.a()));
        i response = chain.a(request);
        long endNanos = System.nanoTime();
        f.a(m.a("Received response for %s in %.1fms (http status code %d)%n%s",
                response.a().a(), (endNanos - startNanos) / 1000000.0d, response.c(),
                e.a(response.d().a())));
        return response;
    }
}
