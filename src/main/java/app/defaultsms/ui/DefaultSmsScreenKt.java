/*
 * Composable screen written directly against the Compose runtime's group and node calls.
 * DefaultSmsContent opens a restart group. When it must run, it emits a full-size box with a
 * background, which holds a centered column and a bottom label. The column has two remembered
 * Android views from SplashViewFactory with a spacer between them. The label is an uppercased
 * string resource, padded above the navigation bar. When the group is skipped, the function jumps
 * to the group end. Either way, it hands the restart scope a DefaultSmsContentLambda of kind 0 so
 * the composer can run it again. The two static lambdas wrap SelectorFunction bodies as composable
 * lambdas with fixed keys.
 */
package app.defaultsms.ui;

import app.factory.SelectorFunction;


import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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
      // Built once when the class loads; the fixed integer keys identify each lambda to the
      // composer.
      SelectorFunction contentBody = new SelectorFunction(2);
      contentLambda = ComposableLambdaKt.composableLambdaInstance(-487931206, false, contentBody);
      SelectorFunction footerBody = new SelectorFunction(3);
      footerLambda = ComposableLambdaKt.composableLambdaInstance(958988774, false, footerBody);
   }

   public static final void DefaultSmsContent(Modifier modifier, Composer composer, int changed) {
      // Every path below reaches endRestartGroup, so this group is always closed in this call.
      composer.startRestartGroup(-1482850602);
      // With 6 ORed in, dirty & 3 depends only on the force bit of changed. For example, changed 0
      // gives dirty 6 and dirty & 3 = 2, so the composer may skip; changed 1 gives 7 and 3, so the
      // body runs.
      int dirty = changed | 6;
      Modifier usedModifier;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         // Bottom inset of the navigation bars, added later to the label's bottom padding.
         float bottomInset = Bridges.calculateBottomPadding(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6), composer, 0));
         // Full-size box with a background, holding a centered column and a bottom label.
         Modifier backgroundModifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.ColorWhite, RectangleShapeKt.getRectangleShape());
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         // Key hash and locals are read before startNode so they belong to the node about to be
         // written.
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
         Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
         // While inserting (composer.getInserting()), the node is created; otherwise the existing node is
         // reused. Measure policy, locals, key hash and modifier are then written in that order
         // for both the box and the column.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Bridges.updaterSet(composer, boxPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Bridges.updaterSet(composer, boxLocals, setLocals);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The remembered slot holds the last hash written, so the hash is applied only on first
         // insert or when it changes.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            composer.updateRememberedValue(boxKeyHash);
            composer.apply(boxKeyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Bridges.updaterSet(composer, boxModifier, setModifier);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The column is aligned to the center of the box, starting from Modifier.Companion rather
         // than the incoming modifier.
         Modifier columnModifier = boxScope.align(companion, Alignment.Companion.getCenter());
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer, 48);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
         Bridges.updaterSet(composer, columnLocals, setLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            composer.updateRememberedValue(columnKeyHash);
            composer.apply(columnKeyHash, setKeyHash);
         }

         Bridges.updaterSet(composer, columnNodeModifier, setModifier);
         // The factory is created only when the slot holds Composer.Empty, so later recompositions
         // pass the same factory object to AndroidView.
         Object illustrationFactory = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (illustrationFactory == empty) {
            illustrationFactory = new SplashViewFactory(SplashViewFactory.APP_ICON);
            composer.updateRememberedValue(illustrationFactory);
         }

         AndroidView_androidKt.AndroidView((Function1) illustrationFactory, Bridges.size(companion, 80), null,
                 composer, 54, 4);
         // 24 is used twice: as the spacer height between the two views and as the extra gap in
         // the label's bottom padding.
         float spacing = 24;
         SpacerKt.Spacer(Bridges.height(companion, spacing), composer, 6);
         Object iconFactory = composer.rememberedValue();
         if (iconFactory == empty) {
            iconFactory = new SplashViewFactory(SplashViewFactory.LOADING);
            composer.updateRememberedValue(iconFactory);
         }

         AndroidView_androidKt.AndroidView((Function1) iconFactory, Bridges.size(companion, 36), null,
                 composer, 54, 4);
         // Closes the column node, so the label below is a direct child of the box.
         composer.endNode();
         // Uppercasing with Locale.ROOT keeps the result the same whatever the device locale is.
         String title = StringResources_androidKt.stringResource(2131951867, composer, 0).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
         long fontSize = TextUnitKt.getSp(14);
         FontWeight fontWeight = FontWeight.Companion.getMedium();
         long textColor = ColorKt.Color(4285887861L);
         // Bottom padding is bottomInset + 24; for example, an inset of 48 gives 72.
         Bridges.Text(title, Bridges.padding(boxScope.align(companion, Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, bottomInset + spacing), textColor, null, fontSize, null,
                 fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
         // Closes the box node opened first, balancing both startNode calls.
         composer.endNode();
         // On the executed path the restart captures Modifier.Companion, not the incoming
         // modifier.
         usedModifier = companion;
      } else {
         // Skipped: nothing is emitted, and the incoming modifier is kept for the restart.
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // A non-null scope means this group can be restarted; the lambda then reruns
      // DefaultSmsContent with the captured modifier.
      if (scope != null) {
         scope.updateScope(new DefaultSmsContentLambda(usedModifier, changed, 0));
      }

   }
}
