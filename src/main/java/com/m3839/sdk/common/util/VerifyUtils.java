/*
 * Hashes a sequence of strings into a fixed-length signature string for requests.
 */
package com.m3839.sdk.common.util;

import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class VerifyUtils {
    /** MD5 hex of the values joined in order. */
    public static String getVerifySign(String... values) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(TextUtils.join("", values).getBytes(StandardCharsets.UTF_8));
            // %032x restores the leading zeros that BigInteger drops, so the result is always 32
            // lowercase hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
