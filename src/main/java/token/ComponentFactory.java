/*
 * Both factories ignore their AppSettings argument and return a new EmptyResultListener as the
 * ClientStore or a new DefaultRetryPolicy as the KeyProvider.
 */
package token;

import app.retry.DefaultRetryPolicy;
import app.retry.EmptyResultListener;
import clientinfo.ClientStore;

abstract public class ComponentFactory {
    public static ClientStore createLogger(AppSettings correlatorFactory) {
        return new EmptyResultListener();
    }

    public static KeyProvider createSizeLimits(AppSettings appSettings) {
        return new DefaultRetryPolicy();
    }
}
