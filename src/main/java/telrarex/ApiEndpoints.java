/*
 * Builds a map from service name to endpoint info, a base URL and an API version string, for the
 * backend services. The constructor fixes the brand and picks a staging host suffix from the
 * logging environment. getEndpoints then chooses between plain hosts and brand-prefixed hosts by
 * comparing the brand with one constant string. Each call returns a newly built HashMap.
 */
package telrarex;

import app.logging.Environment2;
import app.logging.LoggingSettings;
import app.service2.ServiceEndpointInfo;
import app.service2.ServiceName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ApiEndpoints {
    /**
     * Companion instance created in the static initializer; the companion has no members of its
     * own.
     */
    public static final Companion companion;
    private String brand = "";
    private String suffix = "";

    /**
     * Hosts here carry no brand prefix, only the service word plus the suffix; INGESTION and
     * BOOTSTRAP share a host but use API versions v2 and v1.
     */
    private final Map buildDefaultEndpoints() {
        HashMap localHashMap = new HashMap();
        localHashMap.put(ServiceName.AUTH, new ServiceEndpointInfo("https://auth" + suffix + ".edge.api.example", "v2"));
        localHashMap.put(ServiceName.CALLER_PROFILE, new ServiceEndpointInfo("https://telrarex" + this.suffix + ".edge.api.example", "v3"));
        localHashMap.put(ServiceName.DIRECTORY, new ServiceEndpointInfo("https://directory" + this.suffix + ".edge.api.example", "v3"));
        localHashMap.put(ServiceName.INGESTION, new ServiceEndpointInfo("https://ingestion" + this.suffix + ".edge.api.example", "v2"));
        localHashMap.put(ServiceName.PHONES, new ServiceEndpointInfo("https://phones" + this.suffix + ".edge.api.example", "v1"));
        localHashMap.put(ServiceName.BOOTSTRAP, new ServiceEndpointInfo("https://ingestion" + this.suffix + ".edge.api.example", "v1"));
        localHashMap.put(ServiceName.PERFORMANCE_EVENTS, new ServiceEndpointInfo("https://metrics" + this.suffix + ".edge.api.example/v1/events", "v1"));
        return (Map)localHashMap;
    }

    public final Map getEndpoints() {
        // The constructor stores a different lowercase constant as the brand and nothing else sets
        // it, so objects built by it take the prefixed branch.
        if (Intrinsics.areEqual(this.brand, "globex")) {
            return this.buildDefaultEndpoints();
        } else {
            HashMap<ServiceName, ServiceEndpointInfo> localHashMap = new HashMap();
            // Each host here is the brand, a hyphen, the service word, then the suffix; with brand
            // b and the staging suffix, the AUTH host begins with b-auth.stg.
            localHashMap.put(ServiceName.AUTH, new ServiceEndpointInfo("https://" + this.brand + "-auth" + this.suffix + ".edge.api.example", "v2"));
            localHashMap.put(ServiceName.CALLER_PROFILE, new ServiceEndpointInfo("https://" + this.brand + "-telrarex" + this.suffix + ".edge.api.example", "v3"));
            localHashMap.put(ServiceName.DIRECTORY, new ServiceEndpointInfo("https://" + this.brand + "-directory" + this.suffix + ".edge.api.example", "v3"));
            localHashMap.put(ServiceName.INGESTION, new ServiceEndpointInfo("https://" + this.brand + "-ingestion" + this.suffix + ".edge.api.example", "v2"));
            localHashMap.put(ServiceName.PHONES, new ServiceEndpointInfo("https://" + this.brand + "-phones" + this.suffix + ".edge.api.example", "v1"));
            localHashMap.put(ServiceName.BOOTSTRAP, new ServiceEndpointInfo("https://" + this.brand + "-ingestion" + this.suffix + ".edge.api.example", "v1"));
            // Performance events keep the unprefixed metrics host in both branches, and their base
            // URL already contains a versioned path.
            localHashMap.put(ServiceName.PERFORMANCE_EVENTS, new ServiceEndpointInfo("https://metrics" + this.suffix + ".edge.api.example/v1/events", "v1"));
            return (Map)localHashMap;
        }
    }

    public ApiEndpoints() {
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT makes lowercasing independent of the device locale, for example the Turkish
        // dotted and dotless i.
        String lowered = "acme".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
        this.brand = lowered;
        // Staging adds .stg to every host; any other environment leaves the hosts unchanged.
        this.suffix = LoggingSettings.instance.getEnvironment() == Environment2.STG ? ".stg" : "";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        ApiEndpoints.Companion defaultCompanion = new ApiEndpoints.Companion((DefaultConstructorMarker)null);
        companion = defaultCompanion;
    }
}
