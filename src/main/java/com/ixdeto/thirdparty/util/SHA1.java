package com.ixdeto.thirdparty.util;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * SHA-1 digest as lower-case hex, used to sign EZR requests.
 */
public class SHA1 {

	private static final SHA1 INSTANCE = new SHA1();

	private SHA1() {
	}

	public static SHA1 getInstance() {
		return INSTANCE;
	}

	public String encryptSHA(String source) {
		return DigestUtils.sha1Hex(source);
	}
}
