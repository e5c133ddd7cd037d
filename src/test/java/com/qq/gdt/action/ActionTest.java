/*
 * Exercises the chain c against a local HttpServer, and checks the output of
 * com.qq.gdt.action.d.i.a by its decoded length.
 */
package com.qq.gdt.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.qq.gdt.action.a.a.a.c;
import com.qq.gdt.action.a.a.a.d;
import com.qq.gdt.action.a.a.g;
import com.qq.gdt.action.a.a.i;
import com.sun.net.httpserver.HttpServer;
import com.tencent.tmgp.mfqslzclgj.AppTestCase;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.Collections;

public class ActionTest extends AppTestCase {

    /**
     * Measures the length of the Base64-decoded result, so the assertions compare byte counts
     * rather than strings.
     */
    private static int encryptedLength(String text) {
        return Base64.decode(com.qq.gdt.action.d.i.a(text), Base64.DEFAULT).length;
    }

    @Test
    public void loggingInterceptorLogsExchangeAndReturnsRealResponse() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("body of " + exchange.getRequestURI().getPath()).getBytes();
            // Only /ok answers 200; every other path gets 404 with a body, so both the input
            // stream and the error stream are read.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            for (String path : new String[]{"/ok", "/missing"}) {
                String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
                g request = new g(url, "GET");
                // With index 0, d runs first and then the real exchange.
                i response = new c(Collections.singletonList(new d()), 0, request).a(request);
                int code = path.equals("/ok") ? 200 : 404;
                assertEquals(code, response.c());
                assertEquals("body of " + path, new String(response.d().a()));
                // (?s) lets .* span earlier log lines, and the duration must be printed with
                // exactly one decimal digit.
                assertTrue(logs("GDTAction").matches("(?s).*Sending request GET " + url + "\nReceived response for " + url
                        + " in \\d+\\.\\dms \\(http status code " + code + "\\)\nbody of " + path));
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void rsaGivesOneRandomisedBlockPerChunk() {
        assertEquals(128, encryptedLength("hello"));
        assertNotEquals(com.qq.gdt.action.d.i.a("hello"), com.qq.gdt.action.d.i.a("hello"));
        // 300 characters are expected to give 384 bytes, three times the 128 bytes that "hello"
        // gives.
        assertEquals(384, encryptedLength(new String(new char[300]).replace('\0', 'x')));
    }
}
