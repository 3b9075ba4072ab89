package com.cloud.saas.common.rest.utils;

/**
 * Base64 of the saas SDK's REST client: the same standard encoding as com.telberen.utils.Base64.
 */
public class Base64_inside extends com.telberen.utils.Base64 {
}
