/*
 * Builds the Spring Security context for each request from the user token header alone. The header
 * value is URL-decoded, decoded into a customer token, verified and wrapped as an authenticated
 * token. A missing header, or any exception while decoding or verifying, yields an empty context,
 * so the request goes on unauthenticated. Nothing is kept between requests: saving does nothing
 * and no stored context is ever reported.
 */
package com.ixtevo.iapp.security.web.context;

import com.ixtevo.iapp.security.CustomerUserToken;
import com.ixtevo.iapp.security.CustomerUserTokenAuthorizationToken;
import com.ixtevo.iapp.security.support.CustomerUserTokenHelper;
import com.ixtevo.iapp.security.support.IAppWebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.context.SecurityContextImpl;
import org.springframework.security.web.context.HttpRequestResponseHolder;
import org.springframework.security.web.context.SecurityContextRepository;
import org.springframework.web.util.UrlPathHelper;

public class CustomerUserTokenSecurityContextRepository implements SecurityContextRepository {

	private UrlPathHelper urlPathHelper = UrlPathHelper.defaultInstance;

	@Override
	public SecurityContext loadContext(HttpRequestResponseHolder requestResponseHolder) {

		HttpServletRequest servletRequest = requestResponseHolder.getRequest();
		String tokenString = null;

		// An absent header returns null, which leaves tokenString null and goes straight to the
		// empty context.
		String headerValue = servletRequest.getHeader(IAppWebUtils.HEADER_IAPP_U_TOKEN);
		if (headerValue != null) {
			tokenString = this.urlPathHelper.decodeRequestString(servletRequest, headerValue);
		}
		if (tokenString != null) {
			try {
				final CustomerUserToken token = CustomerUserTokenHelper.decode(tokenString);
				// The context is built only after verify returns without throwing.
				token.verify();
				Authentication authentication = new CustomerUserTokenAuthorizationToken(token);
				authentication.setAuthenticated(true);
				return new SecurityContextImpl(authentication);
			} catch (Exception e) {
				// invalid token: fall back to an empty context
			}
		}
		return SecurityContextHolder.createEmptyContext();
	}

	@Override
	public void saveContext(SecurityContext context, HttpServletRequest request, HttpServletResponse response) {

	}

	@Override
	public boolean containsContext(HttpServletRequest request) {
		return false;
	}

}
