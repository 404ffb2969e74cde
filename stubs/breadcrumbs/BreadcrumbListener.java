package breadcrumbs;

/**
 * Stands for Crashlytics' BreadcrumbHandler (firebase-crashlytics), which no registry here serves.
 * No member of it is called.
 */
public interface BreadcrumbListener {
}
