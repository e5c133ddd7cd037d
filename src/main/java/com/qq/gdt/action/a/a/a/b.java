/*
 * Interceptors nest: each receives the chain positioned just after itself, so calling that chain's
 * a(g) runs the later interceptors and then the HTTP exchange.
 */
package com.qq.gdt.action.a.a.a;

import com.qq.gdt.action.a.a.g;
import com.qq.gdt.action.a.a.i;

import java.io.IOException;

/**
 * Interceptor of the HTTP chain.
 */
public interface b {

    i a(a chain) throws IOException;

    /**
     * The chain: a() is the request, a(g) hands it on to the rest.
     */
    interface a {

        g a();

        i a(g request) throws IOException;
    }
}
