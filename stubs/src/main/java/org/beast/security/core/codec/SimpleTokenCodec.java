// Stand-in for beast's SimpleTokenCodec: a token string is the Base64url of the token's JSON.
package org.beast.security.core.codec;

import java.util.Base64;

import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.SneakyThrows;

public class SimpleTokenCodec<T> implements TokenCodec<T> {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private final Class<T> type;

	public SimpleTokenCodec(Class<T> type) {
		this.type = type;
	}

	@Override
	@SneakyThrows
	public String encode(T token) {
		return Base64.getUrlEncoder().encodeToString(MAPPER.writeValueAsBytes(token));
	}

	@Override
	@SneakyThrows
	public T decode(String tokenString) {
		return MAPPER.readValue(Base64.getUrlDecoder().decode(tokenString), type);
	}
}
