/*
 * Appends the signed pair from RequestSigner.generateSignedParams to a URL as tokens and signs
 * query parameters.
 */
package com.ralvedex.business.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.ralvedex.business.common.RequestSigner;

public class UrlUtils {


    public static String appendAuthParams(String url) {
        // Null or empty input returns null without signing.
        if (EmptyUtils.isEmpty(url)) {
            return null;
        }
        // Index 1 goes into tokens unchanged; index 0 is URL-encoded into signs.
        String[] generateSignedParams = RequestSigner.generateSignedParams();
        try {
            // Only a trailing '?' skips the '&'; any other URL gets "&tokens=", so callers must
            // pass a URL that already has a query or ends in '?'.
            if (url.endsWith("?")) {
                url = url + "tokens=" + generateSignedParams[1] + "&signs=" + URLEncoder.encode(generateSignedParams[0], "utf-8");
            } else {
                url = url + "&tokens=" + generateSignedParams[1] + "&signs=" + URLEncoder.encode(generateSignedParams[0], "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the JVM, so this branch is not reached in practice.
            e.printStackTrace();
        }
        return url;
    }

}
