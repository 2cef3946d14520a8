/*
 * Restart lambda for composables, stored with a modifier and a kind. When the composer invokes it
 * with itself, it calls DefaultSmsContent (kind 0) or Box (kind 1) again with that modifier.
 */
package app.defaultsms.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;


public final class DefaultSmsContentLambda implements Function2 {
    public final int kind;
    public final Modifier content;

   /**
    * The incoming changed value is accepted but not kept; each restart builds its flags from the
    * constant 1 instead.
    */
   public DefaultSmsContentLambda(Modifier content, int changed, int type) {
       this.kind = type;
       this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
       int kind = this.kind;
       Composer composer = (Composer) composerArg;
       switch (kind) {
           case 0:
               {
                   // Passes 1, the force bit, so the restarted DefaultSmsContent runs its body
                   // instead of skipping. For example, in that function changed 1 gives dirty 7
                   // and dirty & 3 = 3.
                   int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                   DefaultSmsScreenKt.DefaultSmsContent(this.content, composer, changed);
                   return Unit.INSTANCE;
               }
           case 1:
               {
                   // Same force bit for the restarted Box call.
                   int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                   BoxKt.Box(this.content, composer, changed);
                   return Unit.INSTANCE;
               }
           default:
               {
                   // The restart of material3's private TimePicker DisplaySeparator, which the
                   // minifier merged into this class; Java can't call it and no app code builds
                   // this kind.
                   throw new IllegalStateException("Unknown content kind " + kind);
               }
       }
   }
}
