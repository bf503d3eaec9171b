/*
 * Wraps a customer user token as a Spring Security authentication that is marked authenticated
 * when built. The same token serves as both principal and credentials, and customer id and uid
 * lookups are forwarded to it.
 */
package com.ixtevo.iapp.security;

import java.util.Collection;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * 
 * <p>
 * Defines the authorization token with user token. That also defines the
 * authorities.
 *
 * 
 *
 */
public class CustomerUserTokenAuthorizationToken extends AbstractAuthenticationToken {

	private CustomerUserToken token;

	/**
	 * Passing null authorities gives this authentication an empty authority list.
	 */
	public CustomerUserTokenAuthorizationToken(CustomerUserToken token) {
		super(null);
		this.token = token;
		setAuthenticated(true);
	}

	public CustomerUserTokenAuthorizationToken(CustomerUserToken token,
			Collection<? extends GrantedAuthority> authorities) {
		super(authorities);
		this.token = token;
		setAuthenticated(true);

	}

	@Override
	public Object getCredentials() {
		return token;
	}

	@Override
	public Object getPrincipal() {
		return token;
	}

	public String getCustomerId() {
		return token.getCustomerId();
	}

	public long getUid() {
		return token.getUid();
	}

	public Collection<GrantedAuthority> getAuthorities() {
		return super.getAuthorities();
	}
}
