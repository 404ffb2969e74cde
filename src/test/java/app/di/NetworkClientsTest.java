/*
 * Robolectric tests of the network graph against a local ApiServer, started before and closed
 * after each test. Each test builds a NetworkGraph from an AppModule and posts an empty JSON
 * object to the events path. It then checks the requests the server recorded, the token store, or
 * the failure thrown. The cases are token fetch and reuse, recovery from a 401, refusal of
 * repeated auth failures, the client headers, the logged network event and the offline path.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import clientinfo.AppClientInfoProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavidex.api.exception.HiyaExcessiveAuthRequestsException;
import com.quavidex.api.exception.HiyaRetrofitException;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import okhttp3.Headers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkClientsTest {
    /**
     * The path the server records for post's URL; received(EVENTS) lists only those calls.
     */
    private static final String EVENTS = "/v2/phone_numbers/events";

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppClientInfoProvider clientInfo = new AppClientInfoProvider(app);
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void stopServer() throws Exception {
        server.closeForApp();
    }

    /**
     * blockingFirst waits on the test thread and rethrows a failure as a RuntimeException, which
     * postFailure catches.
     */
    private static void post(NetworkGraph graph) {
        graph.api.post(graph.apiBase + "phone_numbers/events", new JsonObject()).blockingFirst();
    }

    private static Throwable postFailure(NetworkGraph graph) {
        try {
            post(graph);
        } catch (RuntimeException e) {
            return e;
        }
        // Reaching here means the post succeeded, which its callers count as a test failure.
        throw new AssertionError("the call went through");
    }

    /**
     * The expected exception may sit anywhere in the chain of causes, so each cause is checked in
     * turn.
     */
    private static boolean causedBy(Throwable failure, Class<? extends Throwable> type) {
        for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
            if (type.isInstance(cause)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstCallFetchesAndStoresATokenThatTheNextCallReuses() {
        NetworkGraph graph = new NetworkGraph(app, new AppModule(app, clientInfo));
        post(graph);
        post(graph);

        // Two posts share one token: both recorded requests must carry the bearer value the store
        // holds afterwards.
        String token = graph.tokens.getAccessToken();
        assertNotNull(token);
        assertEquals(2, server.received(EVENTS).size());
        for (ApiServer.Recorded recorded : server.received(EVENTS)) {
            assertEquals("Bearer " + token, recorded.headers().get("Authorization"));
        }
    }

    @Test
    public void a401ClearsTheStoredTokenAndRetriesWithANewOne() {
        NetworkGraph graph = new NetworkGraph(app, new AppModule(app, clientInfo));
        // A token the server rejects, with an expiry one hour (3,600,000 ms) ahead, so the client
        // has no expiry-based reason to replace it before sending.
        graph.tokens.setAccessToken("revoked");
        graph.tokens.setExpTtl(System.currentTimeMillis() + 3_600_000);
        post(graph);

        String token = graph.tokens.getAccessToken();
        assertNotEquals("revoked", token);
        // Exactly one events call is recorded, and it carries the newly stored token rather than
        // the revoked one.
        assertEquals(1, server.received(EVENTS).size());
        assertEquals("Bearer " + token, server.received(EVENTS).get(0).headers().get("Authorization"));
    }

    /** The stand-in auth API takes no token of the host's own, so each exchange of one fails. */
    @Test
    public void repeatedAuthFailuresWithinTheWindowAreRefused() {
        // A host that reports itself signed in and offers its own token, which the client then
        // tries to exchange.
        AppClientInfoProvider signedInHost = new AppClientInfoProvider(app) {
            @Override
            public boolean isAuthenticated() {
                return true;
            }

            @Override
            public Observable getAccessToken() {
                return Observable.just("host-token");
            }
        };
        NetworkGraph graph = new NetworkGraph(app, new AppModule(app, signedInHost));

        // The first failure is an ordinary one. The second, coming within the window, is refused
        // as excessive, and neither reaches the events endpoint.
        Throwable first = postFailure(graph);
        assertFalse(causedBy(first, HiyaExcessiveAuthRequestsException.class));
        assertTrue(causedBy(postFailure(graph), HiyaExcessiveAuthRequestsException.class));
        assertTrue(server.received(EVENTS).isEmpty());
    }

    @Test
    public void requestsCarryTheClientInfo() {
        // Robolectric shadows supply the line number, both carrier ids and the Android id that the
        // headers below must echo.
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("+12065550100");
        shadowOf(telephony).setNetworkOperator("310260");
        shadowOf(telephony).setSimOperator("310410");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        post(new NetworkGraph(app, new AppModule(app, clientInfo)));

        Headers headers = server.received(EVENTS).get(0).headers();
        assertEquals(clientInfo.getProductName(), headers.get("X-Hiya-Product-Name"));
        assertEquals(clientInfo.getProductVersion(), headers.get("X-Hiya-Product-Version"));
        assertEquals(clientInfo.getProductVersionCode(), headers.get("X-Hiya-Product-Version-Code"));
        assertEquals(clientInfo.getInstallationId(), headers.get("X-Hiya-Installation-User-ID"));
        assertEquals("a1b2c3d4", headers.get("X-Hiya-Device-User-ID"));
        assertEquals("+12065550100", headers.get("X-Hiya-User-Phone-Number"));
        // The network operator feeds the current-carrier header and the SIM operator the
        // SIM-carrier header, so the two values differ.
        assertEquals("310260", headers.get("X-Hiya-Current-Carrier-ID"));
        assertEquals("310410", headers.get("X-Hiya-Sim-Carrier-ID"));
        assertEquals(clientInfo.getUserLanguageTag(), headers.get("Accept-Language"));
        assertEquals("Android" + Build.VERSION.SDK_INT + "/" + Build.VERSION.INCREMENTAL, headers.get("X-Hiya-Os-Info"));
        // The request id is produced per request, so only its presence is checked.
        assertNotNull(headers.get("X-Hiya-Request-Id"));
    }

    @Test
    public void trackedRequestsAreLoggedAsNetworkEvents() throws InterruptedException {
        post(new NetworkGraph(app, new AppModule(app, clientInfo)));

        // the event is written on the io scheduler
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        // Waits at most 100 × 50 ms, about 5 s, for the insert. The loop relies on inserts being a
        // list the shadow keeps filling.
        for (int wait = 0; inserts.isEmpty() && wait < 100; wait++) {
            Thread.sleep(50);
        }
        assertEquals(1, inserts.size());
        assertEquals("content://com.quavidex.axolotl.hiyaevents.provider/network_event", inserts.get(0).getUri().toString());
        // The "event" column holds JSON, and its networkEvent.data.method must name the POST just
        // made.
        JsonObject event = JsonParser.parseString(inserts.get(0).getContentValues().getAsString("event")).getAsJsonObject();
        assertEquals("POST", event.getAsJsonObject("networkEvent").getAsJsonObject("data").get("method").getAsString());
    }

    @Test
    public void offlineCallsFailWithoutReachingTheServer() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the post must fail with HiyaRetrofitException before any token is
        // stored or any call reaches the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NetworkGraph graph = new NetworkGraph(app, new AppModule(app, clientInfo));

        assertTrue(causedBy(postFailure(graph), HiyaRetrofitException.class));
        assertNull(graph.tokens.getAccessToken());
        assertTrue(server.received(EVENTS).isEmpty());
    }
}
