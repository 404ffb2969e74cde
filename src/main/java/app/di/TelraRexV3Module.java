/*
 * Creates the v3 TelraRexApi from a Retrofit. Its only method is package-private.
 */
package app.di;

import com.quavidex.api.data.api.v3.TelraRexApi;

import retrofit2.Retrofit;

public class TelraRexV3Module {

    TelraRexApi createTelraRexApi(Retrofit retrofit) {
        return retrofit.create(TelraRexApi.class);
    }
}
