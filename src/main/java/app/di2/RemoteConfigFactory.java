/*
 * Dagger factory that obtains a PerformanceManager from a RemoteConfigProvider; each get asks the
 * provider again, so each call yields a newly built manager.
 */
package app.di2;

import app.callerid.events.PerformanceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final class RemoteConfigFactory implements Factory<PerformanceManager> {
   private final RemoteConfigProvider provider;

   public RemoteConfigFactory(RemoteConfigProvider provider) {
     this.provider = provider;
   }

   @Override
   public PerformanceManager get() {
     return provideRemoteConfig(provider);
   }

   public static RemoteConfigFactory create(RemoteConfigProvider provider) {
     return new RemoteConfigFactory(provider);
   }

   public static PerformanceManager provideRemoteConfig(RemoteConfigProvider instance) {
     // A null manager from the provider ends in a NullPointerException here and never reaches the
     // caller.
     return Preconditions.checkNotNull(instance.getRemoteConfig());
   }
 }
