/*
 * Holds the application Context and assembles a ProfileRepository from its collaborators.
 * CallerIdRepositoryProvider calls createCallerIdComponent with the dependencies it receives, and
 * ContextProvider_Factory reads the Context through getContext. Every argument is null-checked
 * before a fresh repository is built and filled in through setters, so a null dependency fails
 * fast with the parameter's name instead of leaving a partly wired repository.
 */
package app.di2;

import prefs.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import app.callerid.manager.ProfileRepository;
import dagger.Lazy;
import cache.CacheManager;
import scheduling.CleanCacheScheduler;
import scheduling.ProfileCacheScheduler;

import android.content.Context;

import com.quavidex.client.callerid.dao.CallerIdDao;

public class CallerIdModule {
    /**
     * Set once at construction and returned unchanged by getContext; the module never replaces it.
     */
    private final Context appContext;

    public CallerIdModule(Context context) {
        // Kotlin's Intrinsics throws an exception naming "context" when null is passed, so no
        // module can exist with a null Context.
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    public final Context getContext() { return appContext; }

    /**
     * Builds a new ProfileRepository on each call and caches nothing, so two calls give two
     * separate repositories.
     */
    public final ProfileRepository createCallerIdComponent(
            PreferencesStore prefs,
            CallerIdDao callerIdDao,
            ProfileCacheScheduler profileCacheScheduler,
            CleanCacheScheduler cleanCacheScheduler,
            Lazy hiyaAssetProviderDao,
            Lazy localOverrideIdDao,
            CacheManager cacheManager,
            Lazy reportCategoriesDao,
            Lazy cache,
            Lazy callerIdManager,
            Lazy userReportManager,
            Lazy phoneEventManager,
            Lazy denyListManager,
            Lazy debugSharedPreferences
    ) {
        // All fourteen checks run before the repository is created, so a null argument throws
        // before any object is built.
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(callerIdDao, "callerIdDao");
        Intrinsics.checkNotNullParameter(profileCacheScheduler, "profileCacheScheduler");
        Intrinsics.checkNotNullParameter(cleanCacheScheduler, "cleanCacheScheduler");
        Intrinsics.checkNotNullParameter(hiyaAssetProviderDao, "assetProviderDao");
        Intrinsics.checkNotNullParameter(localOverrideIdDao, "localOverrideIdDao");
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        Intrinsics.checkNotNullParameter(reportCategoriesDao, "reportCategoriesDao");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(callerIdManager, "callerIdManager");
        Intrinsics.checkNotNullParameter(userReportManager, "userReportManager");
        Intrinsics.checkNotNullParameter(phoneEventManager, "phoneEventManager");
        Intrinsics.checkNotNullParameter(denyListManager, "denyListManager");
        Intrinsics.checkNotNullParameter(debugSharedPreferences, "debugSharedPreferences");

        // Created through its no-argument constructor; its dependencies arrive only through the
        // setters that follow.
        ProfileRepository profileRepository = new ProfileRepository();

        profileRepository.setPrefs(prefs);
        profileRepository.setCallerIdDao(callerIdDao);
        profileRepository.setProfileCacheScheduler(profileCacheScheduler);
        profileRepository.setCleanCacheScheduler(cleanCacheScheduler);
        // Lazy arguments are handed over without calling get, so whatever they wrap is not created
        // here but only on its first get.
        profileRepository.setHiyaAssetProviderDao(hiyaAssetProviderDao);
        profileRepository.setLocalOverrideIdDao(localOverrideIdDao);
        profileRepository.setCacheManager(cacheManager);
        profileRepository.setReportCategoriesDao(reportCategoriesDao);
        profileRepository.setCache(cache);
        profileRepository.setCallerIdManager(callerIdManager);
        profileRepository.setDirectoryCallerIdManager(userReportManager);
        profileRepository.setPhoneEventManager(phoneEventManager);
        profileRepository.setReportManager(denyListManager);
        profileRepository.setProfileManager(debugSharedPreferences);

        return profileRepository;
    }
}
