package com.quavidex.api.zipkin.interceptor;

import android.content.Context;

import token.AppSettings;
import util.SimInfoReader;
import com.google.common.base.Optional;

/**
 * What the request headers are made of: the client info, and the network's and the SIM's carrier,
 * which are empty when unknown.
 */
public final class HeadersInfo {
    private final AppSettings clientInfoProvider;
    private final Context context;

    public HeadersInfo(AppSettings clientInfoProvider, Context context) {
        this.clientInfoProvider = clientInfoProvider;
        this.context = context;
    }

    public AppSettings getClientInfoProvider() {
        return clientInfoProvider;
    }

    /**
     * The carrier is read on every call, so a carrier change shows in the next request.
     */
    public String getNetworkCarrierId() {
        return orEmpty(SimInfoReader.getCurrentCarrierId(context));
    }

    public String getSimCarrierId() {
        return orEmpty(SimInfoReader.getSimCarrierId(context));
    }

    /**
     * Guava's Optional.or returns the fallback when the value is absent, so headers get "" and
     * never null.
     */
    private static String orEmpty(Optional<String> carrier) {
        return carrier.or("");
    }
}
