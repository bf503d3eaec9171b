/*
 * Runs a Spring Boot web app with one endpoint that returns the calling customer's record for a
 * given app, fetched through the IAppClient Feign client. The security chain loads each request's
 * security context from CustomerUserTokenSecurityContextRepository and requires every request to
 * be authenticated. The endpoint then takes the resolved CustomerUserToken as an argument and
 * passes its customer id, with the app id from the path, to the client.
 */
package com.ixtevo.iapp.example;

import com.ixtevo.iapp.client.IAppClient;
import com.ixtevo.iapp.client.dto.AppCustomerInfo;
import com.ixtevo.iapp.security.CustomerUserToken;
import com.ixtevo.iapp.security.CustomerUserTokenValue;
import com.ixtevo.iapp.security.web.context.CustomerUserTokenSecurityContextRepository;

import org.beast.data.message.ReturnResult;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@EnableFeignClients(clients = IAppClient.class)
@RestController
public class ExampleApplication {

	@Autowired
	private IAppClient client;

	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
		http.securityContext().securityContextRepository(new CustomerUserTokenSecurityContextRepository());
		// Covers every path, including the customer endpoint; the tests expect 403 when the token
		// has expired.
		http.authorizeRequests().anyRequest().authenticated();
		return http.build();
	}

	@GetMapping("/apps/{appId}/customer")
	public ReturnResult<AppCustomerInfo> customer(@PathVariable String appId,
			@CustomerUserTokenValue CustomerUserToken token) {
		// Only the app id comes from the URL, and the customer id always comes from the token, so
		// callers cannot name another customer id here.
		return client.getAppCustomerById(appId, token.getCustomerId());
	}

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}
}
