/*
 * Computes an MD5 code for a string by hashing its UTF-8 bytes, so the same text always gives the
 * same 32 digits.
 */
package com.ralnevio.xinyangtongcheng.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ScodeHelper {

	/**
	 * The MD5 digest of value as 32 lowercase hex digits.
	 */
	public static String createScode(String value) {
		try {
			// value must not be null; getBytes throws on null.
			byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// %02x keeps leading zeros and prints negative bytes unsigned, so each of the 16
				// bytes gives two digits.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5.
			throw new IllegalStateException(e);
		}
	}
}
