/*
 * Robolectric tests of the client configuration. They check how the axolotl.api.url system
 * property redirects the endpoint map built by AppClientInfoProvider's config source. They also
 * check how the shared Gson reads a token response whose grant infos come in two kinds.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.di2.GsonHolder;
import app.service2.ServiceEndpointInfo;
import app.service2.ServiceName;
import clientinfo.AppClientInfoProvider;
import com.quavidex.api.data.dto.v2.AuthenticationTokenResponseDTO;
import com.quavidex.api.data.dto.v2.HiyaSelectGrantInfoDTO;
import com.quavidex.api.data.dto.v2.TokenGrantInfo;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import telrarex.ApiEndpoints;

@RunWith(RobolectricTestRunner.class)
public class ClientSettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The property is process-wide, so it is cleared after every test to keep it from reaching
     * later ones.
     */
    @After
    public void clearApiUrl() {
        System.clearProperty("axolotl.api.url");
    }

    private Map<ServiceName, ServiceEndpointInfo> endpoints() {
        return new AppClientInfoProvider(app).getConfigSource().getEndpoints();
    }

    @Test
    public void apiUrlMovesEveryEndpointToItsSchemeHostAndPort() {
        // Without the property, the endpoints equal ApiEndpoints' defaults.
        assertEquals(new ApiEndpoints().getEndpoints(), endpoints());

        System.setProperty("axolotl.api.url", "http://127.0.0.1:8123");
        Map<ServiceName, ServiceEndpointInfo> moved = endpoints();
        // The override replaces scheme, host and port but keeps each endpoint's path and version.
        // Auth has no path, performance events keeps /v1/events, and no service is added or lost.
        assertEquals(new ServiceEndpointInfo("http://127.0.0.1:8123", "v2"), moved.get(ServiceName.AUTH));
        assertEquals(new ServiceEndpointInfo("http://127.0.0.1:8123/v1/events", "v1"), moved.get(ServiceName.PERFORMANCE_EVENTS));
        assertEquals(new ApiEndpoints().getEndpoints().keySet(), moved.keySet());
    }

    @Test
    public void tokenResponsesParseWithTheirGrantInfos() {
        AuthenticationTokenResponseDTO response = GsonHolder.getGson().fromJson("{\"accessToken\":\"t\",\"expiresInSeconds\":60,"
                + "\"grantInfos\":[{\"type\":\"s\",\"hiyaSelectInfo\":{\"partnerId\":\"p1\",\"partnerDisplayName\":\"P\"}},"
                + "{\"type\":\"r\",\"refreshToken\":\"r1\"}]}", AuthenticationTokenResponseDTO.class);

        assertEquals("t", response.getAccessToken());
        // The "type" field picks the class: "s" yields a HiyaSelectGrantInfoDTO with its nested
        // hiyaSelectInfo, and "r" a TokenGrantInfo holding the refresh token.
        assertEquals("p1", ((HiyaSelectGrantInfoDTO) response.getGrantInfos().get(0)).getHiyaSelectInfoDTO().getPartnerId());
        assertTrue(response.getGrantInfos().get(1) instanceof TokenGrantInfo);
        assertEquals("r1", ((TokenGrantInfo) response.getGrantInfos().get(1)).getRefreshToken());
    }
}
