/*
 * Handles a breadcrumbs registration request by only logging that no handler could be registered,
 * and the listener is never used.
 */
package breadcrumbs;

import logging.AppLogger;

public class BreadcrumbsHandler implements BreadcrumbsCallback {
    @Override // breadcrumbs.BreadcrumbsCallback
    public void handle(BreadcrumbListener listener) {
        AppLogger.getLogger().log("Could not register handler for breadcrumbs events.");
    }
}
