/*
 * One user's customer record in one app, with its id and the user's uid.
 */
package com.ixtevo.iapp.client.dto;

import lombok.Data;

@Data
public class AppCustomerInfo {

	private String id;

	private String appId;

	private Long uid;
}
