/*
 * The service is bound as a dialer would bind it, via Dialer.bind with library version 3.7.5, and
 * each ServiceApi method is called against ApiServer and the content provider that EventsProvider
 * installs. Each test checks both the request bodies the server received and the rows the events
 * app holds. One server serves the whole class and is restarted after every test, so a test that
 * stops it leaves it reachable for the next. Recorded requests pile up across tests, which is why
 * posts filters by distinctive text and phone-event tests first wait out the duplicate window.
 * Lookups, bulk lookups and report categories depend on whether the profile cache download job has
 * run.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static server.Dialer.SETTINGS;
import static server.Dialer.call;
import static server.Dialer.from;
import static server.Dialer.phone;
import static server.Dialer.result;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavidex.axolotl.data.DirectoryUserInfo;
import com.quavidex.axolotl.data.HiyaDirectoryConfiguration;
import com.quavidex.axolotl.data.HiyaUserConfiguration;
import com.quavidex.axolotl.data.SourceType;
import com.quavidex.axolotl.data.telrarex.EventData;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.PostEventData;
import com.quavidex.axolotl.data.telrarex.SpamCategory;
import com.quavidex.axolotl.data.telrarex.TelraRexUserInfo;
import com.quavidex.axolotl.data.trackevent.Parameters;
import com.quavidex.axolotl.data.trackevent.TrackEventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.ServiceApi;
import scheduling.ProfileCacheScheduler;
import scheduling.UploadScheduler;
import server.ApiServer;
import server.Dialer;
import server.EventsProvider;
import server.JobRunner;

/** Each job of the binder, called as a dialer calls it, against the stand-in server and events app. */
@RunWith(RobolectricTestRunner.class)
public class RemoteServiceImplTest {
    /** In the server's profile cache (its spam numbers). */
    private static final String SPAMMER = "+14155550103";
    /** Known to the server's lookup only. */
    private static final String PERSON = "+14155550101";
    /**
     * Neither cached nor known to the lookup, so it reads UNCERTAIN until a report names it.
     */
    private static final String UNKNOWN = "+14155550199";
    /**
     * Package name passed to the image calls as the app the file URI is handed to.
     */
    private static final String DIALER = "com.example.dialer";
    private static ApiServer server;

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceApi api;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startForApp();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.closeForApp();
    }

    @Before
    public void bind() {
        EventsProvider.install(app);
        // A fresh binding per test, reporting 3.7.5 as the dialer's library version.
        api = Dialer.bind(app, "3.7.5");
    }

    @After
    public void serverBack() throws Exception {
        // Restarts the shared server after tests that stopped it.
        server.start();
    }

    private void enableCallerId(String settings) throws Exception {
        // A null exception in the result means the call succeeded.
        assertNull(api.enableHiyaTelraRexService(from(settings, HiyaTelraRexConfiguration.class)).getException());
    }

    /**
     * Because the server is shared, matching on text unique to one test keeps other tests' posts
     * out of the count.
     */
    private static List<String> posts(String path, String text) {
        List<String> bodies = new ArrayList<>();
        for (ApiServer.Recorded recorded : server.received(path)) {
            if (recorded.body().contains(text)) {
                bodies.add(recorded.body());
            }
        }
        return bodies;
    }

    /** Phone events less than 400 ms apart count as one, whichever test sent the earlier one. */
    private static void pastDuplicateWindow() throws InterruptedException {
        // 450 ms clears the 400 ms window with 50 ms to spare.
        Thread.sleep(450);
    }

    private String lookup(String number, String field) throws Exception {
        // Reads one field of the answer's JSON as a string.
        return result(api.getCallerIdDetails(phone(number))).get(field).getAsString();
    }

    @Test
    public void libraryVersion() throws Exception {
        // The 3.7.5 given at bind is reported as 30705.
        assertEquals("30705", api.getLibraryVersion());
    }

    @Test
    public void initPostsTheUserSettingsAndTellsTheEventsApp() throws Exception {
        // de-CH replaces the default tag so this test's post can be picked out from the others.
        assertNull(api.initHiyaLib(from(SETTINGS.replace("en-US", "de-CH"), HiyaUserConfiguration.class)).getException());

        assertEquals(1, posts("/v1/users/", "\"languageTag\":\"de-CH\"").size());
        // The events app gets exactly one lib_init_event row, holding only the language tag.
        assertEquals(Collections.singletonList("{\"languageTag\":\"de-CH\"}"), EventsProvider.events(app, "lib_init_event"));
    }

    /** The settings turn the caller-ID cache on and off: its job, the download, the lookups it serves. */
    @Test
    public void callerIdSettingsScheduleTheProfileCacheThatLookupsAreServedFrom() throws Exception {
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        enableCallerId(SETTINGS);

        JobInfo download = jobs.getPendingJob(ProfileCacheScheduler.JOB_ID);
        // 86,400,000 ms is 24 hours, so the cache download repeats daily.
        assertEquals(86_400_000, download.getIntervalMillis());
        assertTrue(posts("/v1/users/", "\"callerIdToggle\":\"on\"").size() > 0);
        // Before the download job has run, even the spam number reads UNCERTAIN.
        assertEquals("UNCERTAIN", lookup(SPAMMER, "reputationLevel"));

        // Runs the pending jobs, the profile cache download among them.
        JobRunner.runPending(app);
        assertEquals("Telemarketer", lookup(SPAMMER, "displayName"));
        assertEquals("UNCERTAIN", lookup(UNKNOWN, "reputationLevel"));
        // An empty number is answered UNCERTAIN rather than failing.
        assertEquals("UNCERTAIN", lookup("", "reputationLevel"));

        // With spam off and the cache preference NONE, the job is cancelled and the spam number
        // reads UNCERTAIN again, so the downloaded profile is no longer served.
        enableCallerId(SETTINGS.replace("'optInSpam':'ON'", "'optInSpam':'OFF'").replace("TYPE_ANY", "TYPE_NONE"));
        assertNull(jobs.getPendingJob(ProfileCacheScheduler.JOB_ID));
        assertEquals("UNCERTAIN", lookup(SPAMMER, "reputationLevel"));
    }

    @Test
    public void callerIdSettingsAreSentWithTheirSimsAndNeedANumberOnOne() throws Exception {
        TelraRexUserInfo info = from(SETTINGS.replace("'name':'Dialer'", "'name':'Old dialer'"), TelraRexUserInfo.class);

        assertNull(api.sendTelraRexUserInfo(info).getException());
        assertEquals(1, posts("/v1/users/", "\"username\":\"Old dialer\"").size());
        // The user post carries the SIM's number from the settings.
        assertTrue(posts("/v1/users/", "\"username\":\"Old dialer\"").get(0).contains("\"phone\":\"+14155550100\""));

        String noNumber = SETTINGS.replace("'name':'Dialer'", "'name':'No number'").replace("'+14155550100'", "''");
        // With the SIM number blank, the call reports an exception and nothing is posted for that
        // name.
        assertNotNull(api.sendTelraRexUserInfo(from(noNumber, TelraRexUserInfo.class)).getException());
        assertTrue(posts("/v1/users/", "\"username\":\"No number\"").isEmpty());

        String secondSimWithoutNumber = SETTINGS.replace("'optInSpam'", "'simInfo2':{'countryCode':'US','mccMnc':'310410'},'optInSpam'");
        // A second SIM with a country and MCC-MNC but no number is accepted. Enabling twice with
        // the same settings also succeeds.
        enableCallerId(secondSimWithoutNumber);
        enableCallerId(secondSimWithoutNumber);
    }

    @Test
    public void directorySettingsAndTheDeprecatedUserInfoTurnDirectorySearchOn() throws Exception {
        String off = SETTINGS.replace("'optInDirectorySearch':'ON'", "'optInDirectorySearch':'OFF'");
        // Init and caller-ID enable both carry directory search OFF, so only the directory enable
        // turns it on, in one user post that carries the SIM's number.
        assertNull(api.initHiyaLib(from(off, HiyaUserConfiguration.class)).getException());
        enableCallerId(off);
        assertNull(api.enableHiyaDirectoryService(from(SETTINGS, HiyaDirectoryConfiguration.class)).getException());

        assertEquals(1, posts("/v1/users/", "\"directorySearchToggle\":\"on\"").size());
        assertTrue(posts("/v1/users/", "\"directorySearchToggle\":\"on\"").get(0).contains("\"phone\":\"+14155550100\""));
        assertNull(api.sendDirectoryUserInfo(from(SETTINGS, DirectoryUserInfo.class)).getException());
        // Two user_info_event rows are expected to name the directory configuration, from the
        // directory enable and the deprecated sendDirectoryUserInfo.
        assertEquals(2, EventsProvider.events(app, "user_info_event").stream()
                .filter(row -> row.contains("Directory Configuration")).count());
    }

    @Test
    public void transactionIdsAreNewEachTime() throws Exception {
        String first = api.getTransactionId();

        // The id is a 36-character run of hex digits and dashes, a colon, then digits.
        assertTrue(first, first.matches("[0-9a-f-]{36}:\\d+"));
        assertNotEquals(first, api.getTransactionId());
    }

    @Test
    public void bulkLookupAnswersEachNumberInOrder() throws Exception {
        enableCallerId(SETTINGS);
        // Fills the cache so the spam number has its profile.
        JobRunner.runPending(app);

        JsonArray details = Dialer.GSON.toJsonTree(
                api.getBulkCallerIdDetails(Arrays.asList(phone(UNKNOWN), phone(SPAMMER))).getItems()).getAsJsonArray();

        // Answers come back in request order: the unknown number first, then the spam number.
        assertEquals("UNCERTAIN", details.get(0).getAsJsonObject().get("reputationLevel").getAsString());
        assertEquals("Telemarketer", details.get(1).getAsJsonObject().get("displayName").getAsString());
    }

    /** A call's profile is looked up once; the second lookup is served from the cache. */
    @Test
    public void callEventLookupIsCachedAndToldToTheEventsApp() throws Exception {
        enableCallerId(SETTINGS);
        EventData call = from(call(PERSON), EventData.class);

        // The first call fetches the profile from the server. With the server stopped, the second
        // call still answers, so it was served from the cache.
        assertEquals("Alice Example", result(api.getCallEventCallerId(call)).get("displayName").getAsString());
        server.stop();
        assertEquals("Alice Example", result(api.getCallEventCallerId(call)).get("displayName").getAsString());
        assertTrue(EventsProvider.events(app, "call_event").get(0).contains(PERSON));
    }

    @Test
    public void phoneEventReachesTheServerAndTheEventsApp() throws Exception {
        enableCallerId(SETTINGS);
        // Keeps this event clear of the 400 ms window of any phone event sent just before.
        pastDuplicateWindow();

        assertNull(api.sendPhoneEvent(from(call("+14155550102"), PostEventData.class)).getException());

        assertEquals(1, posts("/v2/phone_numbers/events", "+14155550102").size());
        assertTrue(EventsProvider.events(app, "phone_event").get(0).contains("+14155550102"));
    }

    @Test
    public void blockEventReachesTheServerAndTheEventsApp() throws Exception {
        enableCallerId(SETTINGS);

        // true marks a block. The event is posted to the phone events endpoint, and the events app
        // records blocked as true.
        assertNull(api.sendBlockOrUnblockEvent(phone("+14155550104"), true, from(call("+14155550104"), PostEventData.class))
                .getException());

        assertEquals(1, posts("/v2/phone_numbers/events", "+14155550104").size());
        assertTrue(EventsProvider.events(app, "block_event").get(0).contains("\"blocked\":true"));
    }

    @Test
    public void aTrackEventSentTwiceAtOnceReachesTheServerOnce() throws Exception {
        api.initHiyaLib(from(SETTINGS, HiyaUserConfiguration.class));
        String id = api.getTransactionId();
        // Both events carry this transaction id, and the part before its colon is what the post
        // search looks for.
        Parameters parameters = from("{'screenName':'call_log','trigger':'tap','transactionId':'" + id + "'}", Parameters.class);

        assertNull(api.sendTrackEvent(TrackEventType.VIEW, parameters).getException());
        assertNull(api.sendTrackEvent(TrackEventType.VIEW, parameters).getException());

        // The second identical event is dropped, leaving one post.
        assertEquals(1, posts("/v3/track_events", id.split(":")[0]).size());
    }

    @Test
    public void reportReachesTheServerAndTheNextLookupShowsIt() throws Exception {
        enableCallerId(SETTINGS);

        assertNull(api.sendReport(phone(UNKNOWN), 4, "Gift card caller", "asked for a gift card",
                from(call(UNKNOWN), PostEventData.class)).getException());

        assertEquals(1, posts("/v2/phone_numbers/feedback", "asked for a gift card").size());
        assertTrue(EventsProvider.events(app, "report_event").get(0).contains("Gift card caller"));
        // The report takes effect at once: without any cache download, the next lookup shows the
        // reported name and SPAM.
        assertEquals("Gift card caller", lookup(UNKNOWN, "displayName"));
        assertEquals("SPAM", lookup(UNKNOWN, "reputationLevel"));
        JsonArray bothForms = Dialer.GSON.toJsonTree(
                api.getBulkCallerIdDetails(Arrays.asList(phone(UNKNOWN), phone("4155550199"))).getItems()).getAsJsonArray();
        assertEquals("Gift card caller", bothForms.get(0).getAsJsonObject().get("displayName").getAsString());
        assertEquals("Gift card caller", bothForms.get(1).getAsJsonObject().get("displayName").getAsString());
    }

    private List<String> reportCategories() throws Exception {
        List<String> described = new ArrayList<>();
        for (Object item : api.getReportCategories().getItems()) {
            SpamCategory category = (SpamCategory) item;
            // Each category is flattened to its id, name and spam type so whole lists compare as
            // strings.
            described.add(category.getId() + " " + category.getName() + " " + category.getSpamType());
        }
        return described;
    }

    /** From res/raw/default_spam_categories.json while nothing is cached, then the server's, cached. */
    @Test
    public void reportCategoriesComeFromTheRawFileUntilTheServersAreCached() throws Exception {
        api.initHiyaLib(from(SETTINGS, HiyaUserConfiguration.class));
        // Stopped before enable, so no server categories reach the cache.
        server.stop();
        api.enableHiyaTelraRexService(from(SETTINGS, HiyaTelraRexConfiguration.class));

        assertEquals(Arrays.asList("1 Telemarketer TELEMARKETER", "2 Scam FRAUD", "3 Debt collector DEBT_COLLECTOR",
                "4 Other OTHER"), reportCategories());
        server.start();
        List<String> fromServer = Arrays.asList("1 Telemarketer SPAM", "2 Debt collector SPAM", "3 Robocall SPAM", "4 Scam FRAUD");
        // Once the server is back, the next call answers with the server's four. After the server
        // stops again, the same list is served from the cache.
        assertEquals(fromServer, reportCategories());
        server.stop();
        assertEquals(fromServer, reportCategories());
    }

    /** An image is downloaded once into the asset cache and handed out through the FileProvider. */
    @Test
    public void profileImagesAreDownloadedOnceAndHandedOutAsContentUris() throws Exception {
        enableCallerId(SETTINGS);
        // The image URL points at the test server, so the first call downloads from it.
        String image = server.baseUrl() + "/assets/img/alice.png";

        String uri = api.getProfileImageFile(image, DIALER);
        server.stop();

        assertTrue(uri, uri.startsWith("content://com.quavidex.axolotl.fileprovider/files/hiyaImages/"));
        // Asking again with the server stopped returns the same URI, so the file is not downloaded
        // again.
        assertEquals(uri, api.getProfileImageFile(image, DIALER));
        server.start();
        JsonObject background = result(api.getProfileBackgroundFile(server.baseUrl() + "/assets/bg/bayside.png", DIALER));
        // Backgrounds go to a separate hiyaBg directory, and the answer also carries the MIME
        // type.
        assertTrue(background.toString(), background.get("uri").getAsString().contains("/hiyaBg/"));
        assertEquals("image/png", background.get("type").getAsString());
    }

    @Test
    public void directoryCallsAnswerEmptyAndUnsupportedCallsThrow() throws Exception {
        // With any coordinates, each directory call answers with an empty result, an empty
        // currency symbol or no exception.
        assertTrue(api.getThemes(47.6, -122.3).getItems().isEmpty());
        assertTrue(api.getSearchAssistItems("caf", 47.6, -122.3).getItems().isEmpty());
        assertTrue(api.getAllDirectoryCategories(47.6, -122.3).getItems().isEmpty());
        assertTrue(api.getRecommendedDirectoryCategories(47.6, -122.3).getItems().isEmpty());
        assertNull(api.getDirectoryResults("cafe", "", Collections.emptyList(), Collections.emptyList(), 47.6, -122.3, 0, 10,
                false, SourceType.CONTACTS_TAB).getException());
        assertEquals("", api.getCurrencySymbol(47.6, -122.3));
        assertThrows(UnsupportedOperationException.class, () -> api.unsupportedCheck());
    }

    /** With the server down a phone event is stored; once it is back, the upload job delivers it. */
    @Test
    public void aPhoneEventTheServerMissesIsUploadedByTheJobLater() throws Exception {
        enableCallerId(SETTINGS);
        server.stop();
        pastDuplicateWindow();

        // The call succeeds even with the server down, because the event is stored for later.
        assertNull(api.sendPhoneEvent(from(call(UNKNOWN), PostEventData.class)).getException());
        assertEquals(0, posts("/v2/phone_numbers/events", UNKNOWN).size());
        server.start();

        // After the server restarts, the upload job finishes with nothing left to retry, reported
        // as false, and the server then holds exactly one post for the number.
        assertFalse(JobRunner.runPending(app).get(UploadScheduler.JOB_ID));
        assertEquals(1, posts("/v2/phone_numbers/events", UNKNOWN).size());
    }
}
