// Stand-in for beast's UserToken.
package org.beast.security.core;

import lombok.Data;

@Data
public class UserToken {

	private long uid;

	private long expiresAt;

	public void verify() {
		if (expiresAt < System.currentTimeMillis()) {
			throw new IllegalStateException("token expired");
		}
	}
}
