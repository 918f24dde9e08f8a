/*
 * Gson target holding an access token and its type; ResponseSocialLogin reuses this shape.
 */
package com.lorvera.globter.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token of the new user.
 */
public class ResponseRegister {

    /**
     * Null when the key is absent, as for a sign-in with no matching user, so check it before
     * reading the token.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("access_token")
        private String access_token;
        @SerializedName("token_type")
        private String token_type;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_type() {
            return token_type;
        }
    }
}
