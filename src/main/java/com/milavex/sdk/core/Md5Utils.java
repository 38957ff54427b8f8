/*
 * Computes MD5 digests as lowercase hex strings, either of a file's contents or of a string's
 * UTF-8 bytes; both methods return null on null input or when the digest fails.
 */
package com.milavex.sdk.core;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public abstract class Md5Utils {
    /**
     * Returns null for a null path or one that is not a regular file, and when opening or reading
     * the file fails.
     */
    public static String md5OfFile(File file) {
        if (file == null) {
            return null;
        } else if (!file.isFile()) {
            return null;
        } else {
            MessageDigest digest = null;
            FileInputStream stream = null;

            String result;
            try {
                digest = MessageDigest.getInstance("md5");
                stream = new FileInputStream(file);
                byte[] buffer = new byte[2048];

                // Reads at most 1024 bytes per call and feeds each chunk to the digest until the
                // end of the stream.
                for(int read = 0; (read = stream.read(buffer, 0, 1024)) != -1; digest.update(buffer, 0, read)) {
                    ;
                }
            } catch (Throwable e) {
                Logger2.error("fileMd5 2 error: ", e);
                return null;
            } finally {
                if (digest != null) {
                    try {
                        digest.clone();
                    } catch (Throwable cloneError) {
                        Logger2.error("close error" + cloneError.getMessage());
                    }
                }

                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        Logger2.error("close error" + closeError.getMessage());
                    }
                }

            }

            // Reached only after a full read without error, since failures return from the catch
            // block; by this point the stream has been closed in finally.
            byte[] hash = digest.digest();
            result = null;
            if (hash != null && hash.length > 0) {
                StringBuilder builder = new StringBuilder("");
                byte[] bytes = hash;
                int length = hash.length;

                for(int i = 0; i < length; ++i) {
                    byte value = bytes[i];
                    // Masks each byte to 0-255 and pads it to two digits: byte 10 gives "a", which
                    // becomes "0a", so a 16-byte digest yields 32 characters.
                    String hex = Integer.toHexString(255 & value);
                    if (hex.length() < 2) {
                        builder.append(0);
                    }

                    builder.append(hex);
                }

                result = builder.toString();
            }

            return result;
        }
    }

    /**
     * Returns null for null text or when encoding or digesting throws.
     */
    public static String md5Hex(String text) {
        if (text == null) {
            return null;
        } else {
            char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

            try {
                byte[] bytes = text.getBytes("UTF-8");
                MessageDigest digest = MessageDigest.getInstance("md5");
                digest.update(bytes);
                bytes = digest.digest();
                char[] chars = new char[bytes.length * 2];
                int pos = 0;
                byte[] hash = bytes;
                int length = bytes.length;

                for(int i = 0; i < length; ++i) {
                    byte value = hash[i];
                    // Each byte becomes two characters, high nibble first: byte -1 masks to 240
                    // and shifts to 15, giving "f", and its low nibble also gives "f".
                    chars[pos++] = hexDigits[(value & 240) >>> 4];
                    chars[pos++] = hexDigits[value & 15];
                }

                return new String(chars);
            } catch (Throwable e) {
                Logger2.error("md5 error: ", e);
                return null;
            }
        }
    }
}
