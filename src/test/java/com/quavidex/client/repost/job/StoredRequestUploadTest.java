/*
 * This test exercises the stored-request upload path end to end. Requests are written to the
 * request database, StoredRequestScheduler schedules a JobScheduler job, and JobRunner runs
 * StoredRequestUploadService against an ApiServer. The first run, with the server stopped, checks
 * that a failing request is kept with its retry count raised and that one already at its limit is
 * dropped. The second run checks that a delivered request is deleted and that only it reaches the
 * server. One server is shared by the class, started once before all tests and closed after them.
 */
package com.quavidex.client.repost.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import app.di2.GsonHolder;
import app.storage.RequestDbHelper;
import app.upload.StoredRequestManager;
import app.upload.StoredRequestScheduler;
import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.ingestion.PhoneNumberEventDTO;
import java.util.List;
import model.StoredRequestMapper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheduling.UploadScheduler;
import server.ApiServer;
import server.JobRunner;
import storage.RequestType;
import storage.StoredRequest;
import storage.StoredRequestDao;
import storage.StoredRequestDbOp;

@RunWith(RobolectricTestRunner.class)
public class StoredRequestUploadTest {
    private static ApiServer server;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built over a real SQLite helper on the Robolectric application, so rows persist between the
     * two job runs in the test.
     */
    private final StoredRequestDao requests =
            new StoredRequestDao(new StoredRequestDbOp(new RequestDbHelper(app)), new StoredRequestMapper());

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startForApp();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.closeForApp();
    }

    @SuppressWarnings("unchecked")
    private List<StoredRequest> stored() {
        // blockingGet waits for the read to finish, and the unchecked cast assumes the DAO's list
        // holds StoredRequest rows.
        return (List<StoredRequest>) requests.getAllStoredRequests().blockingGet();
    }

    @Test
    public void failedRequestsAreKeptWithARaisedRetryCountSentOnesDeletedAndStaleOnesDropped() throws Exception {
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        StoredRequestScheduler scheduler = new StoredRequestScheduler(
                new UploadScheduler(jobs, () -> new ComponentName(app, StoredRequestUploadService.class)),
                new StoredRequestManager(requests), GsonHolder.getGson());
        scheduler.enqueuePhoneNumberEvent(new PhoneNumberEventDTO(new PhoneWithMetaDTO("+12065550100", null), "tag", null))
                .blockingAwait();
        // Inserted directly with retry count 3 and id 0, bypassing the scheduler. After one failed
        // run this row is expected gone, not counted up.
        requests.insertStoredRequest(new StoredRequest(0, RequestType.UserFeedback, "{}", 3)).blockingAwait();
        // The feedback row was inserted straight into the DAO, so this pending job comes from the
        // phone-event enqueue.
        assertNotNull(jobs.getPendingJob(UploadScheduler.JOB_ID));

        // server unreachable: the event fails and stays, counted; the feedback past the limit is dropped
        server.stop();
        // The run's result is expected true after this failed attempt and false after the
        // successful one, matching whether anything is left to retry.
        assertTrue(JobRunner.run(StoredRequestUploadService.class, UploadScheduler.JOB_ID));
        List<StoredRequest> left = stored();
        assertEquals(1, left.size());
        assertEquals(RequestType.SendPhoneEvent, left.get(0).getType());
        // The event that failed once goes from retry count 0 to 1.
        assertEquals(1, left.get(0).getRetryCount());

        // server back: the event is accepted and deleted
        server.start();
        assertFalse(JobRunner.run(StoredRequestUploadService.class, UploadScheduler.JOB_ID));
        assertTrue(stored().isEmpty());
        // Exactly one event post arrives. The dropped feedback never reaches its endpoint.
        assertEquals(1, server.received("/v2/phone_numbers/events").size());
        assertTrue(server.received("/v2/phone_numbers/events").get(0).body().contains("+12065550100"));
        assertTrue(server.received("/v2/phone_numbers/feedback").isEmpty());
    }
}
