/*
 * Result of a user authentication: the customer id and that customer's token string.
 */
package com.ixtevo.iapp.client.dto;

import lombok.Data;

@Data
public class CustomerAuthorization {

	private String customerId;

	private String token;
}
