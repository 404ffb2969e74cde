/*
 * MainActivity is launched through the full Robolectric lifecycle to check that it sets up an
 * action bar, shows the installed toast and finishes at once.
 */
package com.quavidex.axolotl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsInstalledToastAndFinishes() {
        // setup() runs create, start, post-create, resume and visible, so anything those callbacks
        // do has already happened.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        assertNotNull(activity.getSupportActionBar());
        assertEquals("service-lib installed", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
