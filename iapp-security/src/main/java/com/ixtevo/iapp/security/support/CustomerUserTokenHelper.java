/*
 * Keeps one shared codec and exposes static decode and encode calls that turn token strings into
 * customer user tokens and back through it.
 */
package com.ixtevo.iapp.security.support;

import com.ixtevo.iapp.security.CustomerUserToken;

import org.beast.security.core.codec.SimpleTokenCodec;
import org.beast.security.core.codec.TokenCodec;

/**
 * 
 * <p>
 * {@link CustomerUserToken} Helper
 *
 * 
 *
 */
public class CustomerUserTokenHelper {

	private static CustomerUserTokenCodec CODEC = new CustomerUserTokenCodec();

	public static CustomerUserToken decode(String tokenString) {
		return CODEC.decode(tokenString);
	}

	public static String encode(CustomerUserToken token) {
		return CODEC.encode(token);
	}

	public static class CustomerUserTokenCodec extends SimpleTokenCodec<CustomerUserToken>
			implements TokenCodec<CustomerUserToken> {
		/**
		 * Gives the generic codec the customer token class as its target type.
		 */
		public CustomerUserTokenCodec() {
			super(CustomerUserToken.class);
		}
	}

}
