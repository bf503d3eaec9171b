/**
 * Parameters and return values in this package default to non-null.
 */
@NonNullApi
package com.ixtevo.iapp.security;

import org.springframework.lang.NonNullApi;
