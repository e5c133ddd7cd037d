package com.qq.gdt.action.a.a.a;

import com.qq.gdt.action.a.a.g;
import com.qq.gdt.action.a.a.i;
import com.qq.gdt.action.d.m;

import java.io.IOException;

public class d implements b {
    @Override
    public i a(b.a chain) throws IOException {
        g request = chain.a();
        long nanoTime = System.nanoTime();
        com.qq.gdt.action.d.f.a(m.a("Sending request %s %s", request.c(), request.a()));
        i response = chain.a(request);
        // Nanoseconds divided by 1e6 give milliseconds, e.g. 2,500,000 ns logs as 2.5ms.
        long nanoTime2 = System.nanoTime();
        com.qq.gdt.action.d.f.a(m.a("Received response for %s in %.1fms (http status code %d)%n%s",
                response.a().a(), Double.valueOf((nanoTime2 - nanoTime) / 1000000.0d), Integer.valueOf(response.c()),
                com.qq.gdt.action.d.e.a(response.d().a())));
        return response;
    }
}
