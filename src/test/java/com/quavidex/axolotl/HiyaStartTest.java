/*
 * These tests check the start-up wiring of HiyaApplication and HiyaService under Robolectric: one
 * injection graph, a global RxJava error handler, and the same analytics object in both. They also
 * check that onCreate reads the process's exit records and stores the newest timestamp among them.
 * Finally, they check that binding saves the dialer's library version and starts one subscription,
 * and that a service created again after destroy starts its own subscription.
 */
package com.quavidex.axolotl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.preference.PreferenceManager;

import injection.InjectionHolder;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;
import server.Dialer;

/** The start: Robolectric creates HiyaApplication, and a dialer binds HiyaService. */
@RunWith(RobolectricTestRunner.class)
public class HiyaStartTest {
    private final HiyaApplication app = (HiyaApplication) RuntimeEnvironment.getApplication();

    @Test
    public void appStartInjectsFromOneGraphAndTracesNewExitRecords() {
        // Two lookups for the application return the same instance, so everything injected from it
        // shares one graph.
        assertSame(InjectionHolder.Companion.get(app), InjectionHolder.Companion.get(app));
        assertNotNull(app.analytics);
        assertNotNull(RxJavaPlugins.getErrorHandler());
        HiyaService service = Robolectric.buildService(HiyaService.class).create().get();
        // assertSame, not assertEquals: the service must hold the very object the application
        // injected.
        assertSame(app.analytics, service.analytics);

        // The stored 1000 lies between the two records' 500 and 5000. After onCreate the stored
        // value is expected to be 5000, the newest record's timestamp.
        app.preferences.edit().putLong("last_app_exit_record_timestamp", 1_000).apply();
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(app.getPackageName()).setTimestamp(500)
                .setReason(ApplicationExitInfo.REASON_LOW_MEMORY).build());
        shadowOf(activityManager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(app.getPackageName()).setTimestamp(5_000)
                .setReason(ApplicationExitInfo.REASON_CRASH).build());
        // added oldest first, as the device lists the newest first
        app.onCreate();

        assertEquals(5_000, app.preferences.getLong("last_app_exit_record_timestamp", 0));
    }

    @Test
    public void bindSavesTheDialerVersionAndARecreatedServiceStillRunsItsStartTask() throws Exception {
        // The extra carries the dialer's library version as a dotted string.
        Intent intent = new Intent(app, HiyaService.class).putExtra("HEADLESS_AAR_VERSION_KEY", "3.7.5");
        ServiceController<HiyaService> first = Robolectric.buildService(HiyaService.class, intent).create();
        IBinder binder = first.get().onBind(intent);

        // onBind hands out the service's own binder field rather than a new object.
        assertSame(first.get().binder, binder);
        // The bound 3.7.5 comes back as 30705, that is 3, 07 and 05 run together.
        assertEquals("30705", Dialer.connect(binder).getLibraryVersion());
        assertEquals("3.7.5", PreferenceManager.getDefaultSharedPreferences(app).getString("hiya_aar_version_in_dialer", null));
        // After create and bind, the service holds one subscription: its start task.
        assertEquals(1, first.get().subscription.size());

        // destroy() disposes the first instance's subscription. The second instance then holds a
        // live one of its own, so the start task runs again instead of being skipped.
        first.destroy();
        HiyaService second = Robolectric.buildService(HiyaService.class, intent).create().get();

        assertTrue(first.get().subscription.isDisposed());
        assertFalse(second.subscription.isDisposed());
        assertEquals(1, second.subscription.size());
    }
}
