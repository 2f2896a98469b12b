/*
 * Turns a string into its MD5 digest written as lowercase hex. If MD5 is not available, it logs
 * the error and returns an empty string.
 */
package com.peltador.crossword.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class HashGenerator {

    public String generateMD5Hash(String hashData) {
        MessageDigest digest;
        final StringBuilder hexStringBuilder = new StringBuilder();
        try {
            digest = MessageDigest.getInstance("MD5");
            // getBytes is called with no charset, so the platform default charset decides which
            // bytes are hashed.
            digest.update(hashData.getBytes());
            byte[] hash = digest.digest();

            // Each byte gives exactly two hex digits and keeps its leading zero: 0x05 gives 0 then
            // 5, and -1 (0xFF) gives f then f. A 16-byte digest therefore becomes 32 characters.
            for (byte currentByte : hash) {
                int highHalf = (currentByte & 0xFF) >> 4 & 0x0F;
                String highHalfString = Integer.toHexString(highHalf);
                hexStringBuilder.append(highHalfString);
                int lowHalf = currentByte & 0x0F;
                String lowHalfString = Integer.toHexString(lowHalf);
                hexStringBuilder.append(lowHalfString);
            }
        } catch (NoSuchAlgorithmException throwable) {
            Timber.e(throwable, "md5 hash exception {}");
        }
        return hexStringBuilder.toString();
    }
}
