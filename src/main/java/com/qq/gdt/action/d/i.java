/*
 * Encrypts a string with RSA under a fixed X.509 public key and returns the result of d.a applied
 * to the ciphertext. The input is split into blocks of at most 117 bytes, each block is encrypted
 * on its own, and the outputs are joined in order.
 */
package com.qq.gdt.action.d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class i {

    private static byte[] a(byte[] data, String publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IOException {
        byte[] block;
        // d.b turns the key text into the encoded bytes that X509EncodedKeySpec and KeyFactory
        // parse.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(d.b(publicKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int length = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        int blockIndex = 0;
        // 117 bytes is the largest PKCS#1 v1.5 input block for the 1024-bit key
        while (length - offset > 0) {
            // For 300 bytes, doFinal runs at offsets 0, 117 and 234 with lengths 117, 117 and 66.
            // doFinal resets the cipher after each call, so one init serves every block.
            if ((length - offset) > 117) {
                block = cipher.doFinal(data, offset, 117);
            } else {
                block = cipher.doFinal(data, offset, length - offset);
            }
            out.write(block, 0, block.length);
            blockIndex++;
            offset = 117 * blockIndex;
        }
        byte[] encrypted = out.toByteArray();
        out.close();
        return encrypted;
    }

    public static String a(String str) {
        // getBytes uses the platform default charset.
        byte[] plain = str.getBytes();
        // The array stays empty if encryption throws; the error is only logged and d.a still runs
        // on the empty array.
        byte[] encrypted = new byte[0];
        try {
            encrypted = a(plain, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDIxHA9yAi16YbRRJqi+UB5jhbb\ns3MlTsGxv0eFf3LSzPbIcbc0lIDzRIZQstKo/4oN/drDg5JWqShCmxERA+KM0D4h\npD6CFRNtN1DVvpw+H4tNkF5yB1TwAUlbNNhSuc7hi4YpttiZlSqEnl8UlX+9OWOi\n0L7IU9mCkDdQY4ErLwIDAQAB");
        } catch (Exception e) {
            f.a("Rsa encrypt encounter error: " + e.getMessage());
        }
        return d.a(encrypted);
    }
}
