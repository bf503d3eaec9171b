/*
 * Integration tests that start the IAppServer stub on port 8081 with two apps before the Spring
 * test context loads. They then exercise the example app's Feign client directly and its HTTP
 * endpoint through MockMvc. The customer flow runs in this order: encode a user token, exchange it
 * for a customer authorization, check the uid lookup, call the endpoint with the customer token
 * header, then send an expired copy of that token and expect 403.
 */
package com.ixtevo.iapp.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ixtevo.iapp.client.IAppClient;
import com.ixtevo.iapp.client.dto.CustomerAuthorization;
import com.ixtevo.iapp.client.dto.IApp;
import com.ixtevo.iapp.client.dto.UserAuthorization;
import com.ixtevo.iapp.security.CustomerUserToken;
import com.ixtevo.iapp.security.support.CustomerUserTokenHelper;
import com.ixtevo.iapp.security.support.IAppWebUtils;
import com.ixtevo.iapp.stub.IAppServer;

import java.util.List;

import org.beast.security.core.UserToken;
import org.beast.security.core.codec.UserTokenCodec;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTests {

	static {
		// The static initializer runs once when the class loads, so the stub is up before any test
		// calls it. The apps value is a SpEL map literal that the stub's @Value expression turns
		// into app id to name entries.
		SpringApplication.run(IAppServer.class, "--server.port=8081", "--iapp.apps={demo:'Demo App',shop:'Shop'}");
	}

	@Autowired
	private IAppClient client;

	@Autowired
	private MockMvc mvc;

	@Test
	void apps() {
		// Names are expected in the order the apps are declared in the static initializer.
		assertEquals(List.of("Demo App", "Shop"),
				client.queryAppsBy().getData().stream().map(IApp::getName).toList());
		// The stub reports success only when it has data, so an unknown id yields success false.
		assertFalse(client.getAppById("nope").isSuccess());
	}

	@Test
	void customers() throws Exception {
		UserToken userToken = new UserToken();
		userToken.setUid(42);
		// Valid for one minute, so the stub's verify() accepts it during the test.
		userToken.setExpiresAt(System.currentTimeMillis() + 60000);
		UserAuthorization params = new UserAuthorization();
		params.setToken(new UserTokenCodec().encode(userToken));
		CustomerAuthorization authorization = client.authenticate("demo", params).getData();
		// The customer created by authenticate must be the one found by app id and uid 42.
		assertEquals(authorization.getCustomerId(), client.getAppCustomerByUid("demo", 42L).getData().getId());
		mvc.perform(get("/apps/demo/customer").header(IAppWebUtils.HEADER_IAPP_U_TOKEN, authorization.getToken()))
				.andExpect(jsonPath("$.data.uid").value(42));
		// Decoding, setting expiresAt to 0 and re-encoding keeps the token well-formed but
		// expired.
		CustomerUserToken expired = CustomerUserTokenHelper.decode(authorization.getToken());
		expired.setExpiresAt(0);
		mvc.perform(get("/apps/demo/customer").header(IAppWebUtils.HEADER_IAPP_U_TOKEN,
				CustomerUserTokenHelper.encode(expired))).andExpect(status().isForbidden());
	}
}
