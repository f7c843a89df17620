/*
 * Encrypts a string with an RSA public key read from a PEM stream. readPemBody drops the
 * dash-prefixed armour lines, loadPublicKey Base64-decodes the remainder as an X.509 key, and
 * encrypt runs PKCS#1 v1.5 padding and Base64-encodes the ciphertext.
 */
package com.ralvedex.business.util;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    // 读取PEM内容，跳过以'-'开头的头尾行
    private static String readPemBody(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            // readLine returns null at end of stream, which ends the loop.
            if (line == null) {
                break;
            }
            if (!line.startsWith("-")) {
                // Body lines are joined with '\r', which the Base64 decode step skips as
                // whitespace.
                builder.append(line).append('\r');
            }
        }
        return builder.toString();
    }

    @SuppressLint({"TrulyRandom"})
    public static String encrypt(String pwd, InputStream pem) {
        try {
            // The stream is read to its end here, and nothing in this class closes it.
            PublicKey publicKey = loadPublicKey("RSA", pem);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS1 padding caps input at key bytes minus 11, e.g. 117 bytes for a 1024-bit key.
            // Any failure returns null. DEFAULT breaks the output into lines.
            return new String(Base64.encode(cipher.doFinal(pwd.getBytes("UTF-8")), Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }

    private static PublicKey loadPublicKey(String algorithm, InputStream pem) throws NoSuchAlgorithmException, Exception {
        String content = readPemBody(pem);
        // The body must be a DER SubjectPublicKeyInfo; a PKCS#1 "RSA PUBLIC KEY" body makes
        // generatePublic throw, and encrypt turns that into null.
        byte[] buffer = Base64.decode(content, Base64.DEFAULT);
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(buffer));
    }
}
