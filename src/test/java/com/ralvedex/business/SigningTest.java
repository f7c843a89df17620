/*
 * Checks how requests and web pages are signed. Each request and each signed page address carries
 * tokens, an MD5 in hex, and signs, an RSA-encrypted block in Base64. assertSigned checks only
 * these two formats, and assertSignedUrl first splits both values off an address. The last test
 * checks the two building blocks directly, RequestSigner's MD5 and RsaUtils' encryption, against a
 * known digest and a fresh key pair.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.ralvedex.business.common.RequestSigner;
import com.ralvedex.business.customer.AppWebView;
import com.ralvedex.business.util.RsaUtils;
import com.ralvedex.business.util.UrlUtils;
import com.ralvedex.business.view.AboutQsActiviyt;
import com.ralvedex.business.view.BusinessItemActivity;
import com.ralvedex.business.view.MainActivity;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Map;

import javax.crypto.Cipher;

public class SigningTest extends AppTestBase {

    /** tokens is an MD5 in hex; signs an RSA block of the app's 1024-bit key in Base64. */
    private static void assertSigned(String tokens, String signs) {
        // 32 lowercase hex digits is the length of an MD5 digest.
        assertTrue(tokens, tokens.matches("[0-9a-f]{32}"));
        // A 1024-bit RSA key gives 1024 / 8 = 128 bytes.
        assertEquals(128, Base64.decode(signs, Base64.DEFAULT).length);
    }

    /** Checks "tokens=...&signs=..." follows prefix in url and returns the tokens. */
    private static String assertSignedUrl(String url, String prefix) throws Exception {
        assertTrue(url, url.startsWith(prefix + "tokens=") && url.contains("&signs="));
        // Adding 7 skips "tokens=". Splitting on "&signs=" leaves the tokens in part 0 and the
        // URL-encoded signs in part 1, which are decoded before the Base64 check.
        String[] parts = url.substring(prefix.length() + 7).split("&signs=");
        assertSigned(parts[0], URLDecoder.decode(parts[1], "UTF-8"));
        return parts[0];
    }

    @Test
    public void requestsCarrySignsAndTokensAndPagesLoadSignedAddresses() throws Exception {
        logIn();
        launch(MainActivity.class, new Intent());
        waitFor(() -> server.requests("Order/orderlist").size() > 0);
        Map<String, String> request = server.requests("Order/orderlist").get(0);
        assertSigned(request.get("tokens"), request.get("signs"));

        Class<?>[] pages = {AboutQsActiviyt.class, BusinessItemActivity.class};
        String[] addresses = {"https://mapi.merchant.example/bapi2/Home/Business/about?",
                "https://mapi.merchant.example/bapi2/Home/Business/businessservices?"};
        for (int i = 0; i < pages.length; i++) {
            Activity page = launch(pages[i].asSubclass(Activity.class), new Intent());
            AppWebView web = page.findViewById(R.id.web_view);
            assertSignedUrl(shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl(), addresses[i]);
        }
    }

    @Test
    public void appendAuthParamsAddsFreshParamsWithAmpersandUnlessAddressEndsInQuestionMark() throws Exception {
        assertNull(UrlUtils.appendAuthParams(null));
        // An empty address gives null, just as null does.
        assertNull(UrlUtils.appendAuthParams(""));
        String first = assertSignedUrl(UrlUtils.appendAuthParams("http://h/p?id=1"), "http://h/p?id=1&");
        String second = assertSignedUrl(UrlUtils.appendAuthParams("http://h/p?"), "http://h/p?");
        // Two calls give different tokens, so the params are built anew for each address.
        assertTrue(!first.equals(second));
    }

    @Test
    public void tokensAreTheSecretsMd5AndSignsItsRsaEncryption() throws Exception {
        // Index 1 of the result is the tokens. The expected value is the standard MD5 of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", RequestSigner.buildSignedParams("abc")[1]);

        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The fresh public key is wrapped as a PEM block, because RsaUtils reads the key from a
        // stream.
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT) + "-----END PUBLIC KEY-----\n";
        String signs = RsaUtils.encrypt("abc", new ByteArrayInputStream(pem.getBytes()));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        // Decrypting with the private key under PKCS#1 padding gives back "abc", so signs is an
        // RSA encryption of the plain secret.
        assertEquals("abc", new String(cipher.doFinal(Base64.decode(signs, Base64.DEFAULT))));
    }
}
