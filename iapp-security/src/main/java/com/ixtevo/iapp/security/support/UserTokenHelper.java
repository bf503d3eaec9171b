/*
 * Offers a static decode of token strings into plain user tokens through one shared codec; the
 * private constructor blocks instances.
 */
package com.ixtevo.iapp.security.support;

import org.beast.security.core.UserToken;
import org.beast.security.core.codec.UserTokenCodec;

/**
 *
 * <p>
 * {@link UserToken} Helper
 *
 * 
 *
 */
public class UserTokenHelper {

	private static UserTokenCodec CODEC = new UserTokenCodec();

	public static UserToken decode(String tokenString) {
		return CODEC.decode(tokenString);
	}

	private UserTokenHelper() {
		super();
	}

}
