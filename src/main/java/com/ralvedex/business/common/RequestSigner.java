/*
 * Turns a secret string into a two-element parameter array. The first element is the secret
 * encrypted with an RSA public key read from the app's assets, and the second is the secret's
 * lowercase hex MD5 digest. generateSignedParams makes a random 16-character secret and passes it
 * to buildSignedParams; md5Hex is also public on its own.
 */
package com.ralvedex.business.common;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.util.RandomUtil;
import com.ralvedex.business.util.RsaUtils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RequestSigner {

    /**
     * Asset file opened again on every buildSignedParams call.
     */
    private static final String PUBLIC_KEY_FILENAME = "rsa_public_key.pem";

    public static String[] generateSignedParams() {
        int length = 16;
        String secret = RandomUtil.generateRandomString(length);
        return buildSignedParams(secret);
    }

    /**
     * 返回 [RSA加密后的secret, secret的MD5]
     */
    public static String[] buildSignedParams(String secret) {
        String[] result = new String[2];
        // Stays null if opening the asset or encrypting throws, because the catch only prints the
        // stack trace. In that case result[0] is null while result[1] still holds the digest.
        String sign = null;
        try {
            InputStream publicKeyInput = AppAplication.getAppContext().getResources().getAssets().open(PUBLIC_KEY_FILENAME);
            sign = RsaUtils.encrypt(secret, publicKeyInput);
        } catch (Exception e) {
            e.printStackTrace();
        }
        result[0] = sign;
        result[1] = md5Hex(secret);
        return result;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's UTF-8 bytes. It returns "" if MD5
     * or UTF-8 is unavailable, and a null argument throws.
     */
    public static String md5Hex(String str) {
        String md5Str = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes("UTF-8"));
            byte[] md5 = digest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < md5.length; i++) {
                // Masking with 0xFF turns a negative byte into 0–255; for example, byte -1 becomes
                // 255, which gives "ff". Values below 0x10 give only one digit, so a "0" is added:
                // 0x0a gives "a", which becomes "0a".
                if (Integer.toHexString((0xFF & md5[i])).length() == 1) {
                    sb.append("0").append(Integer.toHexString((0xFF & md5[i])));
                } else {
                    sb.append(Integer.toHexString(0xFF & md5[i]));
                }
            }
            md5Str = sb.toString();
            return md5Str;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return md5Str;
    }

}
