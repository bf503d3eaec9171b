// Stand-in for beast's TokenCodec.
package org.beast.security.core.codec;

public interface TokenCodec<T> {

	String encode(T token);

	T decode(String tokenString);
}
