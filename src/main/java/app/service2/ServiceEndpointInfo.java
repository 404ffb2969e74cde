/*
 * Immutable value holding a service base URL and a version string, both required to be non-null.
 * Equality and hashing cover both fields.
 */
package app.service2;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceEndpointInfo {
    private final String url;
    private final String version;

    public ServiceEndpointInfo(String url, String version) {
        // Kotlin's parameter checks throw at construction, so getUrl and getVersion never return
        // null.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(version, "version");
        this.url = url;
        this.version = version;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Although instanceof is used here, the class is final, so only another
        // ServiceEndpointInfo can match.
        if (!(other instanceof ServiceEndpointInfo)) {
            return false;
        }
        ServiceEndpointInfo serviceEndpointInfo = (ServiceEndpointInfo) other;
        if (!Intrinsics.areEqual(this.url, serviceEndpointInfo.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.version, serviceEndpointInfo.version);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.url.hashCode() * 31) + this.version.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "HiyaServiceEndpointInfo(url=" + this.url + ", version=" + this.version + ")";
    }
}
