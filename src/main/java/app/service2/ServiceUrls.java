/*
 * Builds a base path by joining the URL and version with slashes; for example, "base" and "v2"
 * give "base/v2/".
 */
package app.service2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceUrls {
    public static final String buildBasePath(ServiceEndpointInfo endpointInfo) {
        Intrinsics.checkNotNullParameter(endpointInfo, "<this>");
        return endpointInfo.getUrl() + "/" + endpointInfo.getVersion() + "/";
    }
}
