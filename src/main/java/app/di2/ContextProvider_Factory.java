/*
 * Dagger factory that supplies the Context held by a CallerIdModule, reading it from the module
 * again on each get.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

 public final class ContextProvider_Factory implements Factory<Context> {
   private final CallerIdModule module;

   public ContextProvider_Factory(CallerIdModule module) {
     this.module = module;
   }

   @Override
   public Context get() {
     return provideContext(module);
   }

   public static ContextProvider_Factory create(CallerIdModule module) {
     return new ContextProvider_Factory(module);
   }

   public static Context provideContext(CallerIdModule instance) {
     // Fails with a NullPointerException rather than returning a null Context.
     return Preconditions.checkNotNull(instance.getContext());
   }
 }
