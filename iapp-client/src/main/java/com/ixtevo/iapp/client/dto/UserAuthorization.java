/*
 * Request body for app authentication, carrying an encoded user token.
 */
package com.ixtevo.iapp.client.dto;

import lombok.Data;

@Data
public class UserAuthorization {

	private String token;
}
