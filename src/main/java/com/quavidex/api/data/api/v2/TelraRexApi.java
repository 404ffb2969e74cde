package com.quavidex.api.data.api.v2;

/**
 * The v2 caller profile API, on the same Retrofit as the v3 one. Only created so far; nothing calls
 * it yet.
 */
public interface TelraRexApi {
}
