/*
 * Maps any url to a stable name: the same url always gives the same 32 characters.
 */
package com.my.storage;

import java.security.MessageDigest;

/**
 * File-name stem for a downloaded url.
 */
class UrlHasher {

    /**
     * MD5 of the url as 32 hex digits, or null for a null url.
     */
    static String hash(String url) {
        if (url == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // & 0xff makes the byte unsigned and %02x pads it, so 0x0a prints as "0a" and each
                // byte gives exactly two characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
