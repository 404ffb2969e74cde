package com.quavidex.api.data.api;

/**
 * The phones API (v1). Only created from its Retrofit so far; nothing calls it yet.
 */
public interface PhonesApi {
}
