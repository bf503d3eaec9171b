// Stand-in for the firefly-iapp service.
package com.ixtevo.iapp.stub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.beast.data.message.ReturnResult;
import org.beast.security.core.UserToken;
import org.beast.security.core.codec.SimpleTokenCodec;
import org.beast.security.core.codec.UserTokenCodec;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication(exclude = SecurityAutoConfiguration.class)
@RestController
public class IAppServer {

	@Value("#{${iapp.apps}}")
	private Map<String, String> apps;

	private Map<String, Map<String, Object>> customers = new ConcurrentHashMap<>();

	@GetMapping("/api/apps/{id}")
	public ReturnResult<Object> getAppById(@PathVariable String id) {
		return result(apps.containsKey(id) ? Map.of("id", id, "name", apps.get(id)) : null);
	}

	@GetMapping("/api/apps")
	public ReturnResult<Object> queryAppsBy() {
		return result(apps.keySet().stream().map(id -> getAppById(id).getData()).toList());
	}

	@PostMapping("/api/apps/{appId}/user-authenticate")
	public ReturnResult<Object> authenticate(@PathVariable String appId, @RequestBody Map<String, String> params) {
		UserToken token = new UserTokenCodec().decode(params.get("token"));
		token.verify();
		if (!apps.containsKey(appId)) {
			return result(null);
		}
		String id = appId + ":" + token.getUid();
		customers.putIfAbsent(id, Map.of("id", id, "appId", appId, "uid", token.getUid()));
		Map<String, Object> customerToken = Map.of("uid", token.getUid(), "expiresAt", token.getExpiresAt(), "customerId", id);
		return result(Map.of("customerId", id, "token", new SimpleTokenCodec<>(Map.class).encode(customerToken)));
	}

	@GetMapping("/api/apps/{appId}/customers/{customerId}")
	public ReturnResult<Object> getAppCustomerById(@PathVariable String appId, @PathVariable String customerId) {
		Map<String, Object> customer = customers.get(customerId);
		return result(customer != null && appId.equals(customer.get("appId")) ? customer : null);
	}

	@GetMapping("/api/apps/{appId}/customers/uid={uid}")
	public ReturnResult<Object> getAppCustomerByUid(@PathVariable String appId, @PathVariable Long uid) {
		return result(customers.get(appId + ":" + uid));
	}

	private static ReturnResult<Object> result(Object data) {
		return new ReturnResult<>(data != null, data);
	}

	public static void main(String[] args) {
		SpringApplication.run(IAppServer.class, args);
	}
}
