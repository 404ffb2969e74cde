/*
 * Dagger factory for the cache SharedPreferences: on each get it takes a Context from the injected
 * provider and passes it to SharedPreferencesProvider.getCacheSharedPreferences.
 */
package app.di2;

import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

 public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
   private final SharedPreferencesProvider module;

   /**
    * Kept as a Provider and read only inside get, so the Context is obtained when preferences are
    * requested, not when the factory is built.
    */
   private final Provider<Context> contextProvider;

   public SharedPreferencesFactory(SharedPreferencesProvider module,
       Provider<Context> contextProvider) {
     this.module = module;
     this.contextProvider = contextProvider;
   }

   @Override
   public SharedPreferences get() {
     return provideSharedPreferences(module, contextProvider.get());
   }

   public static SharedPreferencesFactory create(SharedPreferencesProvider module,
       Provider<Context> contextProvider) {
     return new SharedPreferencesFactory(module, contextProvider);
   }

   public static SharedPreferences provideSharedPreferences(SharedPreferencesProvider instance,
       Context context) {
     // Throws a NullPointerException instead of returning null preferences.
     return Preconditions.checkNotNull(instance.getCacheSharedPreferences(context));
   }
 }
