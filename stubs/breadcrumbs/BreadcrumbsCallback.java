package breadcrumbs;

/**
 * Stands for Crashlytics' BreadcrumbSource (firebase-crashlytics), which no registry here serves:
 * handle registers the listener that breadcrumb events go to.
 */
public interface BreadcrumbsCallback {
    void handle(BreadcrumbListener listener);
}
