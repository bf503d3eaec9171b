/*
 * Declares a Feign HTTP client for the app service. Each method becomes a request whose response
 * body is decoded into a ReturnResult wrapper.
 */
package com.ixtevo.iapp.client;

import com.ixtevo.iapp.client.dto.AppCustomerInfo;
import com.ixtevo.iapp.client.dto.CustomerAuthorization;
import com.ixtevo.iapp.client.dto.IApp;
import com.ixtevo.iapp.client.dto.UserAuthorization;

import java.util.List;

import org.beast.data.message.ReturnResult;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * The value is the service name Feign resolves to find the host, not a fixed URL.
 */
@FeignClient(value = "firefly-iapp")
public interface IAppClient {

    @GetMapping("/api/apps/{id}")
    ReturnResult<IApp> getAppById(@PathVariable String id);

    /**
     * Sends no query parameters, so the request is always the bare /api/apps path.
     */
    @GetMapping("/api/apps")
    ReturnResult<List<IApp>> queryAppsBy();

    /**
     * The unannotated params argument is encoded as the POST request body.
     */
    @PostMapping("/api/apps/{appId}/user-authenticate")
    ReturnResult<CustomerAuthorization> authenticate(@PathVariable String appId, UserAuthorization params);

    @GetMapping("/api/apps/{appId}/customers/{customerId}")
    ReturnResult<AppCustomerInfo> getAppCustomerById(@PathVariable String appId, @PathVariable String customerId);
    /**
     * The "uid=" text is a literal part of the path, so appId a1 and uid 42 request
     * /api/apps/a1/customers/uid=42.
     */
    @GetMapping("/api/apps/{appId}/customers/uid={uid}")
    ReturnResult<AppCustomerInfo> getAppCustomerByUid(@PathVariable String appId, @PathVariable Long uid);

}
