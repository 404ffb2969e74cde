package com.quavidex.axolotl.data.dao;

import static org.junit.Assert.assertEquals;
import static server.Dialer.SETTINGS;
import static server.Dialer.from;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import app.callerid.manager.ProfileRepository;
import app.di2.GsonSupplier;

import com.quavidex.axolotl.HiyaService;
import com.quavidex.axolotl.data.HiyaUserConfiguration;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.SpamCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.ServiceApi;

import server.AndroidKeyStoreStandIn;
import server.ApiServer;
import server.Dialer;

/**
 * The spam categories: the raw resource's list while nothing is cached, and the cached list once the
 * service has fetched and saved the server's categories.
 */
@RunWith(RobolectricTestRunner.class)
public class SpamCategoriesDaoTest {
    private static ApiServer server;

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs before Robolectric creates the application, so the app's clients are built on the server. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer().start();
        System.setProperty("axolotl.api.url", server.baseUrl());
        AndroidKeyStoreStandIn.install();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("axolotl.api.url");
        AndroidKeyStoreStandIn.uninstall();
        server.close();
    }

    /**
     * On the preferences, Gson and context the app's graph gives its dao. The repository is only
     * asked when the cache has nothing; this one has no categories API, so it cannot answer.
     */
    private SpamCategoriesDao dao() {
        return SpamCategoriesDaoFactory.createSpamCategoriesDao(PreferenceManager.getDefaultSharedPreferences(app),
                GsonSupplier.provideGson(), new ProfileRepository(), app);
    }

    private static List<String> described(List<SpamCategory> categories) {
        List<String> described = new ArrayList<>();
        for (SpamCategory category : categories) {
            described.add(category.getId() + " " + category.getName() + " " + category.getSpamType());
        }
        return described;
    }

    @Test
    public void defaultsComeFromTheRawFile() {
        assertEquals(List.of("1 Telemarketer TELEMARKETER", "2 Scam FRAUD", "3 Debt collector DEBT_COLLECTOR", "4 Other OTHER"),
                described(dao().getDefaultCategories().blockingFirst()));
    }

    @Test
    public void categoriesTheServiceFetchedComeFromTheCache() throws Exception {
        Intent intent = new Intent(app, HiyaService.class).putExtra("HEADLESS_AAR_VERSION_KEY", "3.7.5");
        ServiceApi api = Dialer.connect(Robolectric.buildService(HiyaService.class, intent).create().get().onBind(intent));
        api.initHiyaLib(from(SETTINGS, HiyaUserConfiguration.class));
        api.enableHiyaTelraRexService(from(SETTINGS, HiyaTelraRexConfiguration.class));
        api.getReportCategories();

        assertEquals(List.of("1 Telemarketer SPAM", "2 Debt collector SPAM", "3 Robocall SPAM", "4 Scam FRAUD"),
                described(dao().getCategories("en-US").blockingFirst()));
    }
}
