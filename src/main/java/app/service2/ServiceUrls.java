package app.service2;

import T3.l_2;

public abstract class ServiceUrls {
    public static final String buildBasePath(ServiceEndpointInfo endpointInfo) {
        l_2.f(endpointInfo, "<this>");
        return endpointInfo.getUrl() + "/" + endpointInfo.getVersion() + "/";
    }
}
