// Stand-in for beast's UserTokenCodec.
package org.beast.security.core.codec;

import org.beast.security.core.UserToken;

public class UserTokenCodec extends SimpleTokenCodec<UserToken> {

	public UserTokenCodec() {
		super(UserToken.class);
	}
}
