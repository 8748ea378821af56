package com.telvavo.sxgs;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption keyed from a seed: the same seed and text always give the same hex string.
 */
public class SimpleCrypto {
	public static String encrypt(String seed, String cleartext) throws Exception {
		// The first 16 bytes of the SHA-256 digest make an AES-128 key, so any seed length works.
		byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8")), 16);
		// ECB takes no IV, which keeps the output the same for the same seed and text.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		StringBuilder hex = new StringBuilder();
		for (byte b : cipher.doFinal(cleartext.getBytes("UTF-8"))) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
