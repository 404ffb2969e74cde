/*
 * Builds one conditional step of the setSpec chain in ProfileRepository. When the condition is
 * false, the result is Completable.complete(). When it is true, the result is the optional
 * pre-step (or an empty one if null) followed by the provider's Completable. The provider is
 * invoked only in the true branch, while the chain is being built rather than at subscription.
 * INSTANCE is shared.
 */
package app.callerid.manager;

import kotlin.jvm.functions.Function0;
import app.functions.TernaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

final class TrueFalseCompletable extends Lambda implements TernaryFunction {
  public static final TrueFalseCompletable INSTANCE = new TrueFalseCompletable();

  TrueFalseCompletable() {
    super(3);
  }

  public final Completable createCompletable(boolean condition, Function0 completableProvider, Completable completable) {
    Completable preCompletable;
    String str;
    Intrinsics.checkNotNullParameter(completableProvider, "trueCompletable");
    if (condition) {
      if (completable == null) {
        preCompletable = Completable.complete();
      } else {
        preCompletable = completable;
      }
      completable = preCompletable.andThen((CompletableSource) completableProvider.invoke());
      str = "preCompletable\n                    ?: Completable.complete()).andThen(trueCompletable())";
    } else {
      completable = Completable.complete();
      str = "complete()";
    }
    Intrinsics.checkNotNullExpressionValue(completable, str);
    return completable;
  }

  @Override
  public Object invoke(Object condition, Object completableProvider, Object completable) {
    // The Boolean condition is unboxed, so a null condition throws NullPointerException.
    return createCompletable((Boolean) condition, (Function0) completableProvider, (Completable) completable);
  }
}
