// Library code (Compose overscroll, semantics, drawing, input, placement and lazy list/grid state internals) merged into the app's ComposeItemAdapterFunction.java; also its app kinds that no file of the app builds under this name (7, 11, 20 to 23, 27, 28), moved as they were. Kept out of the build.
package app.conversation;

import app.actions.EffectLocals;
import app.actions.EffectSettings;
import app.actions.IntHolder;
import app.selection.SelectionDefaults;
import layout.EdgeInsets;
import state.ToggleState;
import placement.PlacedNode;
import handles.Trigger;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;
import io.realm.RealmResults;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The kinds of ComposeItemAdapterFunction that the minifier merged in from Compose, as they were. */
public final class ComposeItemAdapterFunctionMerged implements Function1 {
    public final int kind;

    /**
     * Both arguments are ignored.
     */
    public ComposeItemAdapterFunctionMerged(int i, lazygrid.GridState state) {
        // this overload always builds the variant for case 27
        kind = 27;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 9:
                CompositionLocalMap compositionLocalMap = (CompositionLocalMap) obj;
                int defaults = app.actions.EffectDefaults.defaultValue;
                Context localContext = (Context) compositionLocalMap.get(AndroidCompositionLocals_androidKt.getLocalContext());
                Density densityScope = (Density) compositionLocalMap.get(CompositionLocalsKt.getLocalDensity());
                EffectSettings action = (EffectSettings) compositionLocalMap.get(EffectLocals.LocalEffectSettings);
                // With no effect settings in the composition, no effect is created and null is
                // returned.
                if (action == null) {
                    return null;
                }
                long j = action.color;
                EdgeInsets interactionSource = action.padding;
                return new app.actions.ContextEffect(localContext, densityScope, j, interactionSource);
            case 10:
                semantics.SemanticsReceiver semanticsPropertyReceiver = (semantics.SemanticsReceiver) obj;
                semantics.SemanticsValue modifiers = semantics.SemanticsValue.DEFAULT;
                reflect.PropertyRef[] properties = semantics.SemanticsProperties.PROPERTIES;
                semantics.SemanticsKey key = semantics.SemanticsKeys.KEY;
                reflect.PropertyRef property = properties[1];
                key.setValue(semanticsPropertyReceiver, modifiers);
                return unit;
            case 14:
                CompositionLocalMap compositionLocalMap2 = (CompositionLocalMap) obj;
                Object localContext2 = compositionLocalMap2.get(AndroidCompositionLocals_androidKt.getLocalContext());
                // Leanback devices get the TV selection, all others the default one.
                if (!((Context) localContext2).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    app.selection.SelectionProvider.Companion.getClass();
                    return app.selection.DefaultSelection.INSTANCE;
                } else {
                    return app.selection.TvSelection.INSTANCE;
                }
            case 15:
                drawing.PaintScope drawScope = (drawing.PaintScope) obj;
                float textSize = SelectionDefaults.textSize;
                return unit;
            case 16:
                events.InputEvent event = (events.InputEvent) obj;
                // True for every event type except 2.
                return Boolean.valueOf(!(event.type == 2 ? true : false));
            case 24:
                PlacedNode node = (PlacedNode) obj;
                return unit;
            case 26:
                List list = (List) obj;
                // The list must hold at least two numbers, index then offset; shorter lists throw.
                return new lazygrid.GridScrollPosition(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            default:
                List list2 = (List) obj;
                // Same two-element layout as case 26, built as a list scroll position.
                return new lazylist.ListScrollPosition(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 7:
                ((Trigger) obj).fire();
                return unit;
            case 11:
                return new IntHolder(((Integer) obj).intValue());
            case 20:
                RealmResults messages = (RealmResults) obj;
                HashMap hashMap = SamThemedActivity.registry;
                Intrinsics.checkNotNullParameter(messages, "messages");
                // Yields the element from elementOrNull, null when there is none.
                return (model.Message) collections.CollectionUtils.elementOrNull(messages);
            case 21:
                model.Message message = (model.Message) obj;
                HashMap hashMap2 = SamThemedActivity.registry;
                Intrinsics.checkNotNullParameter(message, "message");
                return message.getBody();
            case 22:
                model.Recipient recipient2 = (model.Recipient) obj;
                HashMap hashMap3 = SamThemedActivity.registry;
                Intrinsics.checkNotNullParameter(recipient2, "recipient");
                return new lookup.RecipientResult(recipient2);
            case 23:
                Throwable error2 = (Throwable) obj;
                HashMap hashMap4 = SamThemedActivity.registry;
                Intrinsics.checkNotNullParameter(error2, "it");
                // A failed lookup is turned into an empty result rather than passed on as an
                // error.
                return new lookup.RecipientResult(null);
            case 27:
                ToggleState transcriptionEnabled = (ToggleState) obj;
                return unit;
            case 28:
                List skuDetailsList = (List) obj;
                Intrinsics.checkNotNullParameter(skuDetailsList, "skuDetailsList");
                Iterable iterable = (Iterable) skuDetailsList;
                // Output keeps input order, one price per product.
                ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    app.helpers.ProductInfo skuDetails = (app.helpers.ProductInfo) item;
                    ArrayList offers = skuDetails.offers;
                    String formattedPrice;
                    String currencyCode;
                    // price and currency of the first pricing phase of the first offer, if any
                    if (offers != null && !offers.isEmpty()) {
                        app.helpers.OfferInfo offerInfo = (app.helpers.OfferInfo) offers.get(0);
                        ArrayList pricingPhases = (ArrayList) offerInfo.pricing.phaseList;
                        Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");
                        if (!pricingPhases.isEmpty()) {
                            app.helpers.PhasePrice pricingPhase = (app.helpers.PhasePrice) pricingPhases.get(0);
                            formattedPrice = pricingPhase.formattedPrice;
                            Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                            currencyCode = pricingPhase.currencyCode;
                            Intrinsics.checkNotNullExpressionValue(currencyCode, "getPriceCurrencyCode(...)");
                        } else {
                            formattedPrice = "";
                            currencyCode = "";
                        }
                    } else {
                        formattedPrice = "";
                        currencyCode = "";
                    }
                    String productId = skuDetails.productId;
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    destination.add(new billing.ProductPrice(productId, formattedPrice, currencyCode));
                }
                return destination;
        }
    }
}
