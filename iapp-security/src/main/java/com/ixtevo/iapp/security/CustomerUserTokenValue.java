package com.ixtevo.iapp.security;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.security.core.annotation.AuthenticationPrincipal;

/**
 * 
 * <p>
 * Annotation for the Spring MVC controller to retrieve the
 * {@link CustomerUserToken} object from
 * {@link org.springframework.security.core.context.SecurityContext}.
 *
 * 
 *
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@AuthenticationPrincipal
public @interface CustomerUserTokenValue {

	boolean required() default true;
}
