/*
 * An app's id and display name.
 */
package com.ixtevo.iapp.client.dto;

import lombok.Data;

@Data
public class IApp {

	private String id;

	private String name;
}
