/*
 * Dagger provider that builds a new BlockNumberStore on every get() call, taking its DbHolder from
 * the wrapped provider.
 */
package app.callerid.events;

import app.dao.DbHolder;

import dagger.internal.Provider;


public final class BlockNumberStoreFactory implements Provider {
   private final Provider provider;

   public BlockNumberStoreFactory(Provider provider) {
      this.provider = provider;
   }

   @Override
   public BlockNumberStore get() {
      // The wrapped provider's value is cast to DbHolder, so a provider of another type fails here
      // with ClassCastException.
      return newInstance((DbHolder)this.provider.get());
   }

   public static BlockNumberStoreFactory create(Provider provider) {
      return new BlockNumberStoreFactory(provider);
   }

   public static BlockNumberStore newInstance(DbHolder blockNumberDbOp) {
      return new BlockNumberStore(blockNumberDbOp);
   }
}
