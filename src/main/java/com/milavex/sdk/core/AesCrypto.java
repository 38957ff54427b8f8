/*
 * Encrypts and decrypts strings with AES-GCM, using the UTF-8 bytes of a text key and a new random
 * 12-byte IV for each message. encryptString returns Base64 text (no line wrapping) of the IV
 * followed by the ciphertext and its 16-byte tag. decryptString splits that layout back apart, and
 * both go through the shared aesProcess. An empty value or key is returned unchanged, and any
 * other failure yields null instead of an exception.
 */
package com.milavex.sdk.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密，算法模式：AES/GCM/NoPadding
 */
public abstract class AesCrypto {

	/**
	 * GCM nonce length in bytes. The IV is stored as the first 12 bytes of every encoded message,
	 * so encryptString and decryptString must agree on it.
	 */
	private static final int IV_LENGTH = 12;

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Runs one GCM pass: mode is a Cipher constant (1 to encrypt, 2 to decrypt) and iv arrives
	 * Base64-encoded. Empty input or an empty key returns val unchanged, and an empty iv throws.
	 * The key's UTF-8 bytes become the AES key directly, so the cipher rejects keys whose byte
	 * length is not 16, 24 or 32.
	 */
	private static byte[] aesProcess(byte[] val, String key, int mode, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		if (val.length != 0 && !TextUtils.isEmpty(key)) {
			byte[] ivBytes;
            if (!TextUtils.isEmpty(iv)) {
                ivBytes = Base64.decode(iv, 2);
            } else {
                throw new InvalidAlgorithmParameterException("iv is empty");
            }

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] expandedStringKey = key.getBytes("utf-8");
            SecretKeySpec secretKeySpec = new SecretKeySpec(expandedStringKey, "AES");
            if (Build.VERSION.SDK_INT >= 19) {
                GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, ivBytes);
                cipher.init(mode, secretKeySpec, gcmParameterSpec);
            }

            byte[] data = cipher.doFinal(val);
            return data;
		} else {
			return val;
		}
	}

	public static String encryptString(String value, String key) {
		if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
			try {
				byte[] valBytes = value.getBytes("utf-8");
				if (valBytes.length != 0 && !TextUtils.isEmpty(key)) {
					try {
						byte[] ivBytes = new byte[IV_LENGTH];
						RANDOM.nextBytes(ivBytes);
						// Example: a 5-byte plaintext gives 12 IV bytes, 5 cipher bytes and 16 tag
						// bytes, 33 bytes in all, which Base64 encodes to 44 characters.
						byte[] encrypted = aesProcess(valBytes, key, 1, Base64.encodeToString(ivBytes, Base64.NO_WRAP));
						valBytes = new byte[ivBytes.length + encrypted.length];
						System.arraycopy(ivBytes, 0, valBytes, 0, ivBytes.length);
						System.arraycopy(encrypted, 0, valBytes, ivBytes.length, encrypted.length);
					} catch (Exception e) {
						valBytes = null;
					}
				}

				value = Base64.encodeToString(valBytes, Base64.NO_WRAP);
			} catch (Exception e) {
				value = null;
			}
		}

		return value;
	}

	public static String decryptString(String value, String key) {
		if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
			try {
				byte[] valBytes = Base64.decode(value.getBytes("utf-8"), Base64.NO_WRAP);
				// Input shorter than the IV cannot hold a message; this exception is caught below
				// and the method returns null.
				if (valBytes.length < IV_LENGTH) {
					throw new IllegalArgumentException("ciphertext too short");
				}
				String ivString = Base64.encodeToString(Arrays.copyOfRange(valBytes, 0, IV_LENGTH), Base64.NO_WRAP);
				byte[] cipherBytes = Arrays.copyOfRange(valBytes, IV_LENGTH, valBytes.length);
				value = new String(aesProcess(cipherBytes, key, 2, ivString), "utf-8");
				return value;
			} catch (Throwable th) {
				Logger2.logError("DecryptString error: ", th);
			}

			value = null;
		}

		return value;
	}
}
