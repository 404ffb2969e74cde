/*
 * Turns a supplied Retrofit into implementations of three service interfaces. Its package-private
 * methods are called by the providers and factories in this package.
 */
package app.di;

import com.quavidex.api.data.api.BootstrapApi;
import com.quavidex.api.data.api.GenericApi;
import com.quavidex.api.data.api.PhonesApi;

import retrofit2.Retrofit;

public class ApiModule {

    /**
     * Returns the proxy that Retrofit generates for the interface, so calls use this Retrofit's
     * base URL and converters.
     */
    BootstrapApi createBootstrapApi(Retrofit retrofit) {
        return retrofit.create(BootstrapApi.class);
    }

    GenericApi createGenericApi(Retrofit retrofit) {
        return retrofit.create(GenericApi.class);
    }

    PhonesApi createPhonesApi(Retrofit retrofit) {
        return retrofit.create(PhonesApi.class);
    }
}
