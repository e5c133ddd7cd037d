/*
 * Holds the body bytes as given; a() returns that same array, not a copy.
 */
package com.qq.gdt.action.a.a;

/**
 * Response body: a() its bytes.
 */
public class j {

    private final byte[] bytes;

    public j(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] a() {
        return bytes;
    }
}
