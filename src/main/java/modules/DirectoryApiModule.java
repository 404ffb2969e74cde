package modules;

import com.quavidex.api.data.api.v3.DirectoryApi;

import retrofit2.Retrofit;

/**
 * Module of the v3 directory API.
 */
public class DirectoryApiModule {

    public DirectoryApi provideDirectoryApi(Retrofit retrofit) {
        // Each call creates a new API proxy. The base URL and converters come from the Retrofit
        // passed in.
        return retrofit.create(DirectoryApi.class);
    }
}
