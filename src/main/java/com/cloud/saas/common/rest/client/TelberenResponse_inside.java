package com.cloud.saas.common.rest.client;

import com.telberen.client.TelberenResponse;

/**
 * Answer to a request of the saas SDK's REST client (TelberenClient_inside); the same fields as
 * the app's TelberenResponse.
 */
public abstract class TelberenResponse_inside extends TelberenResponse {
}
