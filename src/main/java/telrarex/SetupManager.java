/*
 * Declares how the service is set up from the dialer's configurations. refreshFromUserInfo and
 * applyProfileSettings act when called. The four update and send methods return a Completable for
 * the caller to subscribe to.
 */
package telrarex;

import com.quavidex.axolotl.data.HiyaDirectoryConfiguration;
import com.quavidex.axolotl.data.telrarex.HiyaServiceConfiguration;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.exception.InvalidParameterException;
import com.quavidex.axolotl.exception.UserPermissionException;

import io.reactivex.rxjava3.core.Completable;

/**
 * Sets the service up from the dialer's configurations and keeps the server's copy of them in step.
 */
public interface SetupManager {
    void refreshFromUserInfo() throws InvalidParameterException;

    void applyProfileSettings(HiyaTelraRexConfiguration profileConfig) throws InvalidParameterException;

    /**
     * This method and updateDirectoryConfig also declare UserPermissionException, unlike the other
     * setup methods, so their callers must handle both exceptions.
     */
    Completable updateTelraRex(HiyaTelraRexConfiguration telraRexConfig)
            throws InvalidParameterException, UserPermissionException;

    Completable updateDirectoryConfig(HiyaDirectoryConfiguration directoryConfig)
            throws InvalidParameterException, UserPermissionException;

    Completable updateUserInfo(HiyaServiceConfiguration newUserInfo) throws InvalidParameterException;

    Completable sendPendingConfiguration() throws InvalidParameterException;
}
