/*
 * Symmetric AES helpers in CBC mode with PKCS5 padding over raw byte arrays. Both methods build a
 * fresh Cipher per call and return the whole result of doFinal, so no state is shared between
 * calls.
 */
package com.milavex.sdk.core;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class  AesUtil {


	/**
	 * 加密（解密）算法/工作模式/填充方式
	 */
	private static final String KEYALGORITHM = "AES";
	private static final String ALGORITHMSTR = "AES/CBC/PKCS5Padding";

	/**
	 * Rejects a null key, or one that is not 16, 24 or 32 bytes, before touching the cipher. The
	 * length picks AES-128, AES-192 or AES-256. Input with bad padding or a length that is not a
	 * multiple of 16 makes doFinal throw BadPaddingException or IllegalBlockSizeException.
	 */
	public static byte[] decrypt(byte[] input, byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		if (key == null || (key.length != 16 && key.length != 24 && key.length != 32)) {
			throw new IllegalArgumentException("密钥必须是16、24或32字节");
		}

		SecretKeySpec secretKey = new SecretKeySpec(key, KEYALGORITHM);
		Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
		cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(key));
		return cipher.doFinal(input);
	}

	/**
	 * 加密
	 *
	 * @param input
	 *            待加密数据
	 * @param key
	 *            密钥
	 * @return 加密结果
	 * @throws NoSuchPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 * @throws InvalidAlgorithmParameterException
	 */
	public static byte[] encrypt(byte[] input, byte[] key)
			throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		// Key size is left to cipher.init, which throws InvalidKeyException for lengths that AES
		// does not accept. A null key makes the SecretKeySpec constructor throw
		// IllegalArgumentException. Output is padded up to the next 16-byte block, so 20 input
		// bytes give 32.
		SecretKeySpec secretKey = new SecretKeySpec(key, KEYALGORITHM);
		Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(key));
		return cipher.doFinal(input);
	}
}
