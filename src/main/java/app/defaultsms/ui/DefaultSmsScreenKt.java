package app.defaultsms.ui;

import Aa.s_2;


import androidx.compose.ui.layout.MeasurePolicy;

import T0.z_2;

import com.google.android.gms.internal.measurement.j1_2;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.BoxKt;
import app.compose.Bridges;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class DefaultSmsScreenKt {
   public static final ComposableLambda contentLambda;
   public static final ComposableLambda footerLambda;

   static {
      s_2 contentBody = new s_2(2);
      contentLambda = ComposableLambdaKt.composableLambdaInstance(-487931206, false, contentBody);
      s_2 footerBody = new s_2(3);
      footerLambda = ComposableLambdaKt.composableLambdaInstance(958988774, false, footerBody);
   }

   /**
    * Bit 1 of dirty set with bit 2 clear means nothing changed, so when the composer is also
    * skipping, the group is skipped and the caller's modifier is kept for the restart lambda.
    */
   public static final void DefaultSmsContent(Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1482850602);
      // OR-ing in 6 marks the modifier parameter as static, so its own changes never force
      // recomposition.
      int dirty = changed | 6;
      Modifier usedModifier;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
                  // Bottom system inset, later added to the label's bottom padding so the label sits clear
         // of the navigation area.
         float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
         // Full-size box with a background, holding a centered column and a bottom label.
         Modifier backgroundModifier = Bridges.background(androidx.compose.foundation.layout.c_2.c, Bridges.ColorWhite, RectangleShapeKt.getRectangleShape());
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(v0.c_2.y, false);
         int boxKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = v0.a_2.c(composer, backgroundModifier);
         z_2 nodeConstructor = T0.e_2.b;
         // While inserting (composer.getInserting()), the node is created; otherwise the existing node is
         // reused. Measure policy, locals, key hash and modifier are then written in that order
         // for both the box and the column.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         T0.d_2 setMeasurePolicy = T0.e_2.e;
         Bridges.updaterSet(composer, boxPolicy, setMeasurePolicy);
         T0.d_2 setLocals = T0.e_2.d;
         Bridges.updaterSet(composer, boxLocals, setLocals);
         T0.d_2 setKeyHash = T0.e_2.f;
         // The key hash is written only on insert or when it differs from the stored slot.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            G3.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         T0.d_2 setModifier = T0.e_2.c;
         Bridges.updaterSet(composer, boxModifier, setModifier);
         androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
         Modifier columnModifier = boxScope.a(companion, v0.c_2.C);
         v0.f_2 horizontalAlignment = v0.c_2.L;
         J.r_2 columnPolicy = J.p_2.a(J.i_2.c, horizontalAlignment, composer, 48);
         int columnKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnNodeModifier = v0.a_2.c(composer, columnModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
         Bridges.updaterSet(composer, columnLocals, setLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            G3.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         Bridges.updaterSet(composer, columnNodeModifier, setModifier);
         // The factory is remembered in a composer slot and created only when the slot holds the
         // empty marker, so it survives recomposition.
         Object illustrationFactory = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (illustrationFactory == empty) {
            illustrationFactory = new Ba.a_2(18);
            composer.updateRememberedValue(illustrationFactory);
         }

         androidx.compose.ui.viewinterop.a_2.b((Function1) illustrationFactory, Bridges.size(companion, 80), null,
                 composer, 54, 4);
         float spacing = 24;
         J.c_2.a(composer, Bridges.height(companion, spacing));
         Object iconFactory = composer.rememberedValue();
         if (iconFactory == empty) {
            iconFactory = new Ba.a_2(19);
            composer.updateRememberedValue(iconFactory);
         }

         androidx.compose.ui.viewinterop.a_2.b((Function1) iconFactory, Bridges.size(companion, 36), null,
                 composer, 54, 4);
         // Closes the column group; the later p(true) closes the box. Each must match a c0 above.
         composer.endNode();
         String title = j1_2.E(2131951867, composer).toUpperCase(Locale.ROOT);
         // Null check on the result of the locale-independent uppercase call.
         Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
         long fontSize = TextUnitKt.getSp(14);
         i1.k_2 fontWeight = i1.k_2.A;
         long textColor = ColorKt.Color(4285887861L);
         // Bottom padding is bottomInset + 24, e.g. an inset of 48 gives 72.
         Bridges.Text(title, Bridges.padding(boxScope.a(companion, v0.c_2.F), 0.0F, 0.0F, 0.0F, bottomInset + spacing), textColor, null, fontSize, null,
                 fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
         composer.endNode();
         usedModifier = companion;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      // Registers the restart lambda with the modifier actually used, so recomposition calls this
      // function again.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DefaultSmsContentLambda(usedModifier, changed, 0));
      }

   }
}
