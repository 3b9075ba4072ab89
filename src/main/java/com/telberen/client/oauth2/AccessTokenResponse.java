/*
 * Holds the fields of an OAuth2 token reply as Gson fills them, mapping the snake_case JSON keys
 * onto camel-case fields; only the error field has accessors.
 */
package com.telberen.client.oauth2;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 token answer (RFC 6749 section 5.1/5.2), read by Gson from the /token reply.
 */
public class AccessTokenResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    /**
     * When the reply has no expires_in, this stays 0, the long default.
     */
    @SerializedName("expires_in")
    private long expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    private String scope;
    private String error;
    @SerializedName("error_description")
    private String errorDescription;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
