/*
 * Holds a DbHolder given at construction; the Kotlin parameter check rejects a null holder before
 * it is stored.
 */
package app.callerid.events;

import app.dao.DbHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BlockNumberStore {
   private final DbHolder blockNumberDbOp;

   public BlockNumberStore(DbHolder blockNumberDbOp) {
      Intrinsics.checkNotNullParameter(blockNumberDbOp, "blockNumberDbOp");
      this.blockNumberDbOp = blockNumberDbOp;
   }
}
