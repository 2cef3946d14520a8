/*
 * Wraps one object and, when updateObserverList runs, replaces the shared list l_2.h with lc.m.f0
 * applied to that object and the current list.
 */
package app.blocked.ui;

import kotlin.jvm.functions.Function2;
import java.util.List;
import lc.m;
import t0.l_2;

/**
 * Library code (the Compose snapshot apply-observer list update) that the minifier merged into
 * CallbackDispatcher; moved here as it was. Out of the build.
 */
public final class CallbackDispatcherMerged {
   /**
    * Typed Object but cast to Function2 on each update, so any other type fails there with
    * ClassCastException.
    */
   public final Object target;

   public CallbackDispatcherMerged(Object target) {
      this.target = target;
   }

   /**
    * Holds the lock on l_2.c while replacing l_2.h so the read and the write of the list happen as
    * one step with respect to other holders of that lock.
    */
   public void updateObserverList() {
      Function2 observer = (Function2) this.target;
      synchronized (l_2.c) {
         // The old list is passed in and the result is written back rather than changed in place.
         l_2.h = m.f0(observer, (List) (Iterable) l_2.h);
      }
   }
}
