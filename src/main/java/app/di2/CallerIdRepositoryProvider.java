/*
 * Static entry point that builds a ProfileRepository by delegating to
 * CallerIdModule.createCallerIdComponent, passing its arguments through in the same order.
 */
package app.di2;

import prefs.PreferencesStore;
import app.callerid.manager.ProfileRepository;
import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import cache.CacheManager;
import scheduling.CleanCacheScheduler;
import scheduling.ProfileCacheScheduler;

import com.quavidex.client.callerid.dao.CallerIdDao;

 public abstract class CallerIdRepositoryProvider implements Factory<ProfileRepository> {
   /**
    * Being static and taking the module as a parameter, it needs no factory instance; the Lazy
    * arguments are forwarded without being resolved.
    */
   public static ProfileRepository provideCallerIdComponent(CallerIdModule instance,
       PreferencesStore prefs, CallerIdDao callerIdDao,
       ProfileCacheScheduler profileCacheScheduler, CleanCacheScheduler cleanCacheScheduler,
       Lazy assetProviderDao, Lazy localOverrideIdDao,
       CacheManager cacheManager, Lazy reportCategoriesDao, Lazy cache,
       Lazy callerIdManager, Lazy directoryCallerIdManager,
       Lazy phoneEventManager, Lazy reportManager,
       Lazy profileManager) {
     // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module returns
     // null, so callers never receive a null repository.
     return Preconditions.checkNotNull(instance.createCallerIdComponent(prefs, callerIdDao, profileCacheScheduler, cleanCacheScheduler, assetProviderDao, localOverrideIdDao, cacheManager, reportCategoriesDao, cache, callerIdManager, directoryCallerIdManager, phoneEventManager, reportManager, profileManager));
   }
 }
