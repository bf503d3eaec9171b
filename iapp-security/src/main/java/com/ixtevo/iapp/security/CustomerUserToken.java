package com.ixtevo.iapp.security;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.beast.security.core.UserToken;

/**
 * 
 * <p>
 * Define the user token with customer id. See {@link org.beast.security.core.UserToken}
 *
 * 
 *
 */
@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
public class CustomerUserToken extends UserToken {

	/**
	 * Included in equals, hashCode and toString together with the inherited fields.
	 */
	private String customerId;
}
