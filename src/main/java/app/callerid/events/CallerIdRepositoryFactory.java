/*
 * Assembles a CallerIdRepositoryImpl from five injected providers: the caller-id DAO, the
 * country-code source, the override DAO, the override mapper and the performance manager. get()
 * reads each provider once per call and passes the values, in that order, to newInstance, so every
 * get() builds a new repository. create and newInstance let the generated graph build the factory
 * or the repository directly.
 */
package app.callerid.events;

import app.event.mapping.LocalOverrideMapper;

import auth.CountryCodeProvider;

import com.quavidex.client.callerid.dao.CallerIdDao;
import com.quavidex.client.callerid.dao.LocalOverrideIdDao;

import dagger.internal.Provider;


public final class CallerIdRepositoryFactory implements Provider {
   private final Provider callerIdDaoProvider;
   /**
    * Despite its name, this provider supplies the CountryCodeProvider that resolves country hints.
    */
   private final Provider userInfoDaoProvider;
   private final Provider overrideDaoProvider;
   private final Provider overrideMapperProvider;
   private final Provider performanceManagerProvider;

   public CallerIdRepositoryFactory(Provider callerIdDaoProvider, Provider userInfoDaoProvider, Provider overrideDaoProvider, Provider overrideMapperProvider, Provider performanceManagerProvider) {
      this.callerIdDaoProvider = callerIdDaoProvider;
      this.userInfoDaoProvider = userInfoDaoProvider;
      this.overrideDaoProvider = overrideDaoProvider;
      this.overrideMapperProvider = overrideMapperProvider;
      this.performanceManagerProvider = performanceManagerProvider;
   }

   @Override
   public CallerIdRepositoryImpl get() {
      // Each provided value is cast to its constructor parameter type. Providers wired in the
      // wrong order fail here with ClassCastException, not when the factory is created.
      return newInstance((CallerIdDao)this.callerIdDaoProvider.get(), (CountryCodeProvider)this.userInfoDaoProvider.get(), (LocalOverrideIdDao)this.overrideDaoProvider.get(), (LocalOverrideMapper)this.overrideMapperProvider.get(), (app.callerid.events.PerformanceManager)this.performanceManagerProvider.get());
   }

   public static CallerIdRepositoryFactory create(Provider callerIdDaoProvider, Provider userInfoDaoProvider, Provider overrideDaoProvider, Provider overrideMapperProvider, Provider performanceManagerProvider) {
      return new CallerIdRepositoryFactory(callerIdDaoProvider, userInfoDaoProvider, overrideDaoProvider, overrideMapperProvider, performanceManagerProvider);
   }

   public static CallerIdRepositoryImpl newInstance(CallerIdDao callerIdDao, CountryCodeProvider userInfoDao, LocalOverrideIdDao overrideDao, LocalOverrideMapper overrideMapper, app.callerid.events.PerformanceManager performanceManager) {
      return new CallerIdRepositoryImpl(callerIdDao, userInfoDao, overrideDao, overrideMapper, performanceManager);
   }
}
