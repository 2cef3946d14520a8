package app.defaultsms.ui;

import g0.d2_2;

import j0.r_2;

import kotlin.Unit;

import v0.p_2;
import kotlin.jvm.functions.Function2;


public final class DefaultSmsContentLambda implements Function2 {
    public final int kind;
    public final p_2 content;

   /**
    * changed is accepted but not stored; each restart recomputes its own flags.
    */
   public DefaultSmsContentLambda(p_2 content, int changed, int type) {
       this.kind = type;
       this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
       int kind = this.kind;
       r_2 composer = (r_2) composerArg;
       switch (kind) {
           case 0:
               {
                   int changed = j0.b.z(1);
                   DefaultSmsScreenKt.DefaultSmsContent(this.content, composer, changed);
                   return Unit.INSTANCE;
               }
           case 1:
               {
                   int changed = j0.b.z(1);
                   J.l_2.a(this.content, composer, changed);
                   return Unit.INSTANCE;
               }
           default:
               {
                   int changed = j0.b.z(7);
                   d2_2.e(this.content, composer, changed);
                   return Unit.INSTANCE;
               }
       }
   }
}
