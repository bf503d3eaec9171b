/*
 * Holds the header name that carries the encoded user token.
 */
package com.ixtevo.iapp.security.support;

public class IAppWebUtils {

	public static final String HEADER_IAPP_U_TOKEN = "X-IApp-U-Token";
}
