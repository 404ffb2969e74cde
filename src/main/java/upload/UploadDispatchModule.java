package upload;

import app.di2.GsonSupplier;

import com.google.gson.Gson;

/**
 * Module of the Gson that writes stored requests and reads them back for the upload.
 */
public class UploadDispatchModule {

    /**
     * One GsonSupplier instance serves both writing and reading stored requests.
     */
    Gson provideDispatcher() {
        return GsonSupplier.provideGson();
    }
}
