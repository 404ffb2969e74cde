/*
 * Dagger factory for Gson; create hands out one shared factory, while each get builds a new Gson
 * through GsonHolder.
 */
package app.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final class GsonSupplier implements Factory<Gson> {
   @Override
   public Gson get() {
     return provideGson();
   }

   public static GsonSupplier create() {
     return InstanceHolder.INSTANCE;
   }

   public static Gson provideGson() {
     return Preconditions.checkNotNull(GsonHolder.getGson());
   }

   /**
    * The holder class is initialized on first access to INSTANCE, so the JVM creates the factory
    * lazily and exactly once.
    */
   private abstract static class InstanceHolder {
     private static final GsonSupplier INSTANCE = new GsonSupplier();
   }
 }
