/*
 * Runs the service's public calls one after another in a single Robolectric test. After each call
 * it prints the result and only what the recording server and the events provider gained since the
 * previous print. The server handle and the two seen-counters are static state shared by the class
 * hooks, show and dial. Order matters here: the provider is installed before binding, jobs run
 * right after the TelraRex calls, and the early transaction id is reused in the track event. The
 * last block stops the server, sends an event, then restarts it and runs the jobs left pending.
 */
package example;

import android.app.Application;
import android.app.job.JobScheduler;

import com.quavidex.axolotl.data.DirectoryUserInfo;
import com.quavidex.axolotl.data.HiyaDirectoryConfiguration;
import com.quavidex.axolotl.data.HiyaUserConfiguration;
import com.quavidex.axolotl.data.SourceType;
import com.quavidex.axolotl.data.telrarex.EventData;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.PostEventData;
import com.quavidex.axolotl.data.telrarex.TelraRexUserInfo;
import com.quavidex.axolotl.data.trackevent.Parameters;
import com.quavidex.axolotl.data.trackevent.TrackEventType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.ServiceApi;

import server.ApiServer;
import server.Dialer;
import server.EventsProvider;
import server.JobRunner;

import static server.Dialer.SETTINGS;
import static server.Dialer.call;
import static server.Dialer.from;
import static server.Dialer.phone;

/**
 * Plays the dialer's part: with the stand-in API server and events app running, Robolectric creates
 * HiyaApplication; the dialer binds HiyaService, takes ServiceApi from the binder (through a real
 * Parcel) and calls each job in turn, printing what it sent and got and what the server and the
 * events app received. Run with `mvn -B -q -Pexample test`; the plain test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /** In the profile cache that the server hands out (its spam and fraud numbers). */
    private static final String KNOWN = "+14155550103";
    /** Known to the server's lookup, not in its profile cache. */
    private static final String PERSON = "+14155550101";
    /**
     * Used for the lookup before and after the report, the block event, the report itself and the
     * phone event sent while the server is stopped.
     */
    private static final String UNKNOWN = "+14155550199";

    private static final String DIALER = "com.example.dialer";

    private static ApiServer server;
    /**
     * How many recorded server requests have already been printed; show prints from this index on
     * and then moves it to the list size, e.g. with 3 seen and 5 recorded it prints entries 3 and
     * 4 and stores 5.
     */
    private static int serverSeen;
    /**
     * The same high-water mark kept per events table; a table not yet seen counts as 0, so its
     * first print lists every row.
     */
    private static final Map<String, Integer> eventsSeen = new HashMap<>();

    @BeforeClass
    public static void startOutsidePrograms() throws Exception {
        server = ApiServer.startForApp();
    }

    @AfterClass
    public static void stopOutsidePrograms() throws Exception {
        server.closeForApp();
    }

    /**
     * Prints the label and result, then the deltas; a String result is printed as is and anything
     * else as Gson JSON, which is why callers pass preformatted text such as the thrown exception
     * or the job map's toString.
     */
    private static void show(String call, Object result) {
        System.out.println(call + "\n    -> " + (result instanceof String ? result : Dialer.GSON.toJson(result)));
        List<ApiServer.Recorded> posts = server.received("/");
        // subList relies on the recorded list only growing; were it shorter than serverSeen,
        // subList would throw IndexOutOfBoundsException.
        for (ApiServer.Recorded post : posts.subList(serverSeen, posts.size())) {
            System.out.println("    server received " + post.method() + " " + post.path() + " " + post.body());
        }
        serverSeen = posts.size();
        // The seven tables are polled in this fixed order, so new rows are grouped by table, not
        // by the order they arrived in.
        for (String table : Arrays.asList("lib_init_event", "user_info_event", "call_event", "phone_event", "block_event",
                "report_event", "track_event")) {
            List<String> events = EventsProvider.events(RuntimeEnvironment.getApplication(), table);
            for (String event : events.subList(eventsSeen.getOrDefault(table, 0), events.size())) {
                System.out.println("    events app received " + table + " " + event);
            }
            eventsSeen.put(table, events.size());
        }
    }

    @Test
    public void dial() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Installed before the service is bound, so the provider is in place for the first call
        // that sends events.
        EventsProvider.install(app);

        ServiceApi api = Dialer.bind(app, "3.7.5");

        show("getLibraryVersion()", api.getLibraryVersion());
        show("initHiyaLib(" + SETTINGS + ")", api.initHiyaLib(from(SETTINGS, HiyaUserConfiguration.class)));
        show("enableHiyaTelraRexService(same settings)", api.enableHiyaTelraRexService(from(SETTINGS, HiyaTelraRexConfiguration.class)));
        show("sendTelraRexUserInfo(same settings)", api.sendTelraRexUserInfo(from(SETTINGS, TelraRexUserInfo.class)));
        // Run right after the TelraRex calls, so jobs they scheduled execute before the directory
        // calls begin.
        System.out.println("the device runs the jobs the app scheduled (job id -> asks to run again): "
                + JobRunner.runPending(app));
        show("enableHiyaDirectoryService(same settings)", api.enableHiyaDirectoryService(from(SETTINGS, HiyaDirectoryConfiguration.class)));
        show("sendDirectoryUserInfo(same settings)", api.sendDirectoryUserInfo(from(SETTINGS, DirectoryUserInfo.class)));
        // Kept in a local because the track event further down embeds it in its parameters.
        String transactionId = api.getTransactionId();
        show("getTransactionId()", transactionId);

        // A cached number, UNKNOWN, and an empty string, the last showing what the service returns
        // for no number at all.
        show("getCallerIdDetails(" + KNOWN + ")", api.getCallerIdDetails(phone(KNOWN)));
        show("getCallerIdDetails(" + UNKNOWN + ")", api.getCallerIdDetails(phone(UNKNOWN)));
        show("getCallerIdDetails(\"\")", api.getCallerIdDetails(phone("")));
        show("getBulkCallerIdDetails([+14155550104, " + PERSON + "])",
                api.getBulkCallerIdDetails(Arrays.asList(phone("+14155550104"), phone(PERSON))));
        show("getCallEventCallerId(" + call(PERSON) + ")",
                api.getCallEventCallerId(from(call(PERSON), EventData.class)));
        show("sendPhoneEvent(" + call(KNOWN) + ")", api.sendPhoneEvent(from(call(KNOWN), PostEventData.class)));
        show("sendBlockOrUnblockEvent(" + UNKNOWN + ", block)",
                api.sendBlockOrUnblockEvent(phone(UNKNOWN), true, from(call(UNKNOWN), PostEventData.class)));
        // Carries the transaction id read above, so the track event names that same id.
        Parameters parameters = from("{'screenName':'call_log','trigger':'tap','transactionId':'" + transactionId + "'}", Parameters.class);
        show("sendTrackEvent(VIEW, screen call_log, trigger tap)", api.sendTrackEvent(TrackEventType.VIEW, parameters));
        show("sendReport(" + UNKNOWN + ", category 4, name \"Gift card caller\", comment \"asked for a gift card\")",
                api.sendReport(phone(UNKNOWN), 4, "Gift card caller",
                "asked for a gift card", from(call(UNKNOWN), PostEventData.class)));
        // Same number looked up again after the report, so any change the report made shows in the
        // printed result.
        show("getCallerIdDetails(" + UNKNOWN + ") after the report", api.getCallerIdDetails(phone(UNKNOWN)));
        show("getReportCategories()", api.getReportCategories());
        // Both take the asset's URL and the package that the file's content URI is granted to.
        String image = server.baseUrl() + "/assets/img/alice.png";
        show("getProfileImageFile(" + image + ", " + DIALER + ")", api.getProfileImageFile(image, DIALER));
        String background = server.baseUrl() + "/assets/bg/bayside.png";
        show("getProfileBackgroundFile(" + background + ", " + DIALER + ")", api.getProfileBackgroundFile(background, DIALER));

        show("getThemes(47.6, -122.3)", api.getThemes(47.6, -122.3));
        show("getThemeResults(t, 47.6, -122.3)", api.getThemeResults("t", 47.6, -122.3));
        show("getDirectoryDetailsFromTheme(t, 47.6, -122.3)", api.getDirectoryDetailsFromTheme("t", 47.6, -122.3));
        show("getDirectoryResults(cafe, ...)", api.getDirectoryResults("cafe", "", Collections.emptyList(), Collections.emptyList(),
                47.6, -122.3, 0, 10, false, SourceType.CONTACTS_TAB));
        show("getDirectoryDetails(b1, 47.6, -122.3)", api.getDirectoryDetails("b1", 47.6, -122.3));
        show("getSearchAssistItems(caf, 47.6, -122.3)", api.getSearchAssistItems("caf", 47.6, -122.3));
        show("getAllDirectoryCategories(47.6, -122.3)", api.getAllDirectoryCategories(47.6, -122.3));
        show("getRecommendedDirectoryCategories(47.6, -122.3)", api.getRecommendedDirectoryCategories(47.6, -122.3));
        show("getRecommendedDirectories(47.6, -122.3)", api.getRecommendedDirectories(47.6, -122.3));
        show("getCurrencySymbol(47.6, -122.3)", api.getCurrencySymbol(47.6, -122.3));
        // Only a RuntimeException is caught and printed; if the call returns normally nothing is
        // printed, and a checked exception would fail the test.
        try {
            api.unsupportedCheck();
        } catch (RuntimeException e) {
            show("unsupportedCheck()", "throws " + e);
        }

        // Stopped so the next phone event cannot reach it; the pending-jobs line below then shows
        // what was left for later.
        server.stop();
        Thread.sleep(500); // past the 400 ms in which a second phone event counts as a duplicate
        show("sendPhoneEvent(" + UNKNOWN + ") with the server stopped",
                api.sendPhoneEvent(from(call(UNKNOWN), PostEventData.class)));
        System.out.println("    pending jobs: " + app.getSystemService(JobScheduler.class).getAllPendingJobs());
        server.start();
        // toString keeps show from printing the job map as JSON.
        show("the server is back; the device runs the pending jobs (job id -> asks to run again)",
                JobRunner.runPending(app).toString());
    }
}
