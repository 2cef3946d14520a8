// Pieces that the minifier merged into app/actions/ActionHandler.java (a many-kind lambda class) that no app file builds: kinds 0-4, 6, 9 (Compose renderers and internals), 7 (text-classifier menu), 5, 12 and the default (reply, compose and my-theme callbacks). Moved here verbatim, kept out of the build.
package app.actions;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;
import analytics.AnalyticsEvents;
import callbacks.MenuFallback;
import composables.ComposableContent;
import compose.ComposeAction;
import compose.ComposeState;
import app.actions2.ComposeViewModel;
import drawing.DrawableRenderer;
import drawing.SurfaceRenderer;
import functions.ContentFunction;
import jobs.ClassifierJob;
import measure.LayoutScope;
import menu.ClassifyRequest;
import modifiers.ComposeParams;
import app.mytheme.MyThemeFragment;
import app.mytheme.MyThemeState;
import app.mytheme.MyThemeViewModel;
import nodes.LayoutNode;
import nodes.ScopedLayout;
import policies.LayoutFunction;
import rendering.RenderRequest;
import rendering.Renderer;
import reply.ReplyAction;
import reply.ReplyState;
import reply.ReplyViewModel;
import runtime.ClassifierKey;
import runtime.ComposeEvent;
import runtime.ComposeRecord;
import androidx.compose.runtime.CompositionContext;
import runtime.CompositionHelpers;
import runtime.ErrorEvent;
import androidx.compose.runtime.RecomposeScope;
import scope.SelectionCallbacks;
import selection.ClassificationResult;
import selection.ClassifierActions;
import selection.ClassifierDefaults;
import selection.ClassifierState;
import selection.ClassifierViewModel;
import store.ComposeStore;
import text.SelectionInfo;
import text.TextRangeUtils;
import text.UnspecifiedOffset;
import textlayout.TextLayoutHelper;
import toolbar.ActionItem;
import toolbar.ToolbarAction;
import toolbar.ToolbarState;
import units.SizeInfo;
import java.util.List;
/**
 * One callback object whose invoke dispatches on kind. owner and payload are held by the object
 * and cast to a different type in each case. first and second are the call's arguments. Every
 * branch except kind 2 returns unit, so a caller reads a real result only from the measure branch.
 */
final class ActionHandlerMerged {
    public final Object invoke(Object first, Object second) {
        // Each kind expects its own pairing of types for first, second, owner and payload. A kind
        // paired with the wrong objects fails with ClassCastException at its first cast, before
        // any work is done.
        switch (kind) {
            // Kinds 0, 1, 3, 4 and 6 follow the same shape. first is the Composer, second is not
            // read, and the call is forwarded together with freshly computed changed flags.
            case 0: {
                Composer composer = (Composer) first;
                // The flags are derived from the constant 1 alone and never from anything the
                // caller passes. Every call of this kind therefore forwards flags built from the
                // same input.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The update flags are computed here and forwarded unchanged to the renderer.
                j1_2.b((ComposeParams) owner, (ContentFunction) payload, composer, changed);
                return unit;
            }
            // Here owner is itself the renderer and payload is the request it draws. This differs
            // from kind 0, where both objects go to a static function.
            case 1: {
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((Renderer) owner).render((RenderRequest) payload, composer, changed);
                return unit;
            }
            case 2: {
                // Kind 2 is a measure callback. first is the layout scope and second is the
                // incoming size, and the measure function's result goes back to the caller in
                // place of unit.
                LayoutScope scope = (LayoutScope) first;
                SizeInfo size = (SizeInfo) second;
                // A new ScopedLayout is built on every measure call, and nothing is kept between
                // passes.
                ScopedLayout scoped = new ScopedLayout((LayoutNode) owner, scope);
                // The owner node and the incoming scope are combined so the measure function sees
                // both. The size is passed in packed form.
                return ((LayoutFunction) payload).measure(scoped, size.packedSize);
            }
            // Kind 3 draws the toolbar. owner supplies the toolbar state and payload the action,
            // and both are handed to the static SurfaceRenderer.render.
            case 3: {
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SurfaceRenderer.render((ToolbarState) owner, (ToolbarAction) payload, composer, changed);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                // Kinds 4 and 6 use 49 rather than 1 as the input to updateChangedFlags. The
                // result is passed on unchanged, exactly as in the other renderer kinds.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                Drawable drawable = (Drawable) payload;
                ((DrawableRenderer) owner).render(drawable, composer, changed);
                return unit;
            }
            case 5: {
                // Kind 5 is the reply screen's callback. first is a Unit that is not used, second
                // is the current reply state, owner is the activity and payload is the view model.
                // Both arguments are checked for null, so a null throws before any branch runs.
                Unit q = (Unit) first;
                ReplyState state = (ReplyState) second;
                Intrinsics.checkNotNullParameter(q, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                // With any messages selected, back handling takes over instead of sending the
                // reply action.
                if (state.selectedMessages > 0) {
                    ((SamReplyActivitySea) owner).getBackDispatcher().handleBack();
                } else {
                    // The code 16 is handed to the view model's actions subject as it stands. What
                    // it means is decided by that subject's subscribers, not here.
                    ReplyAction action = new ReplyAction(16);
                    ((ReplyViewModel) payload).actions.onNext(action);
                }
                return unit;
            }
            // Kind 6 passes owner's params and payload's content to CommonHelpers.drawContent. It
            // works like kind 0 but goes through a different helper and builds its flags from 49.
            case 6: {
                Composer composer = (Composer) first;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposableContent content = (ComposableContent) payload;
                CommonHelpers.drawContent((ComposeParams) owner, content, composer, changed);
                return unit;
            }
            case 7: {
                // Kind 7 fills a text-selection menu. first is the menu request, whose items list
                // is appended to in place, so the order of the add calls below is the menu's
                // order. second is the context used by the fallback and the analytics items.
                ClassifyRequest request = (ClassifyRequest) first;
                Context context = (Context) second;
                // The enabled state is read as a Boolean and unboxed, so it must hold a non-null
                // value here.
                ClassifierViewModel viewModel = (ClassifierViewModel) owner;
                // The flag read here is passed only to AnalyticsEvents.addItems below; none of the
                // menu items depends on it.
                boolean highContrast = ((Boolean) viewModel.enabledState.getValue()).booleanValue();
                SelectionInfo selectionInfo = viewModel.currentSelection();
                // Without a current selection, text stays null, which later sends the code to the
                // branch that adds only fallback items.
                String text = selectionInfo != null ? selectionInfo.text : null;
                UnspecifiedOffset offset = viewModel.selectionRange;
                // resolved stays null when the view model has no selection range, and that also
                // rules out the classification branch.
                UnspecifiedOffset resolved = null;
                if (offset != null) {
                    TextLayoutHelper layout = viewModel.layoutHelper;
                    long packed = offset.packed;
                    // The range is packed into one long, start in the high 32 bits and end in the
                    // low 32; each half is mapped through the layout helper separately. For
                    // example, 0x0000000300000007 gives start 3 and end 7 before mapping.
                    long range = TextRangeUtils.create(layout.mapOffset((int) (packed >> 32)), layout.mapOffset((int) (packed & 0xFFFFFFFFL)));
                    resolved = new UnspecifiedOffset(range);
                }
                // A null classifier state also leads to the fallback-only branch, even on API 28
                // and later.
                ClassifierState stateHolder = viewModel.classifierState;
                // The fallback captures the view model, callbacks and context, so it can be
                // applied on any of the branches below.
                MenuFallback fallback = new MenuFallback(viewModel, (SelectionCallbacks) payload, context, 11);
                ClassifierKey key = ClassifierDefaults.KEY;
                // The classification path runs only on API 28 and later, and only when both the
                // selected text and the mapped range exist. Otherwise the menu gets only the
                // fallback items.
                if (Build.VERSION.SDK_INT >= 28 && text != null && resolved != null && stateHolder != null && (stateHolder instanceof ClassifierState)) {
                    ClassifierJob job = stateHolder.classifyJob;
                    TextClassification classification = null;
                    // A pending classification is reused only if it covers the same range and the
                    // same text. The active job is cancelled either way, so a stale result is
                    // dropped rather than awaited.
                    if (job.isActive()) {
                        // A null pending result leaves classification null. The code then takes
                        // the fallback path below, and the job is still cancelled.
                        ClassificationResult pending = (ClassificationResult) stateHolder.result.getValue();
                        if (pending != null) {
                            long pendingRange = pending.range;
                            if (UnspecifiedOffset.sameRange(resolved.packed, pendingRange) && Intrinsics.areEqual(text, pending.text)) {
                                classification = pending.classification;
                            }
                        }
                        job.cancel(null);
                    }
                    if (classification == null) {
                        // With nothing reusable, the menu gets only the fallback items, but the
                        // analytics items below are still added because this is the classification
                        // branch.
                        fallback.apply(request);
                    } else {
                        // When the classification has actions, the item for action 0 goes first.
                        // The loop below starts adding at index 1 so action 0 is not listed twice.
                        if (!classification.getActions().isEmpty()) {
                            ActionItem item = new ActionItem(stateHolder.owner, classification, 0);
                            request.items.add(item);
                        } else {
                            // With no actions, a single item marked -1 is added only when there is
                            // something to show (an icon or a label) and something to run (an
                            // intent or a click listener).
                            if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                                ActionItem item = new ActionItem(stateHolder.owner, classification, -1);
                                request.items.add(item);
                            }
                        }
                        // The fallback items are appended after the primary item and before the
                        // remaining actions, so the menu order is: primary item, fallback items,
                        // then actions 1 to n-1.
                        fallback.apply(request);
                        // For example, with three actions all three are checked, and items for
                        // indices 1 and 2 are added after the fallback items. With one action only
                        // the check runs and no further item is added.
                        List<RemoteAction> actions = classification.getActions();
                        int count = actions.size();
                        int index = 0;
                        while (index < count) {
                            // Every action is checked, including index 0, although index 0 was
                            // added above.
                            ClassifierActions.check(actions.get(index));
                            if (index > 0) {
                                ActionItem item = new ActionItem(stateHolder.owner, classification, index);
                                request.items.add(item);
                            }
                            index++;
                        }
                    }
                    // Analytics items are added on this path even when the fallback alone filled
                    // the menu.
                    AnalyticsEvents.addItems(request, context, highContrast, text, resolved.packed);
                } else {
                    // This branch is taken below API 28, or when the text, the range or the
                    // classifier state is missing. No classification is read or cancelled here.
                    fallback.apply(request);
                    // Without text or a range there is nothing to report, so only the fallback
                    // items are added.
                    if (text != null && resolved != null) {
                        AnalyticsEvents.addItems(request, context, highContrast, text, resolved.packed);
                    }
                }
                return unit;
            }
            case 9: {
                // Kind 9 unboxes first as the group key, so a null key throws. The runtime type of
                // second selects one of three paths, and payload is read only on the non-record
                // paths.
                int groupKey = ((Integer) first).intValue();
                // Records go to the store. Events carrying an ErrorEvent are skipped entirely.
                // Scopes are recorded and then released. Any other value is ignored.
                boolean isRecord = second instanceof ComposeRecord;
                n2_2 adsBridge = (n2_2) owner;
                if (isRecord) {
                    ComposeRecord record = (ComposeRecord) second;
                    ((ComposeStore) adsBridge.g).add(record);
                } else {
                    // Records never reach the composition context. Only events and scopes are
                    // recorded in it, and both are recorded under the same group key.
                    boolean isEvent = second instanceof ComposeEvent;
                    CompositionContext context = (CompositionContext) payload;
                    if (isEvent) {
                        ComposeEvent event = (ComposeEvent) second;
                        if (!(event.value instanceof ErrorEvent)) {
                            // The value is recorded in the composition context before the bridge
                            // receives the event.
                            CompositionHelpers.record(context, groupKey, second);
                            adsBridge.e(event);
                        }
                    } else if (second instanceof RecomposeScope) {
                        // Unlike an event, a scope is not handed to owner. It is recorded under
                        // the group key and then released, in that order.
                        CompositionHelpers.record(context, groupKey, second);
                        ((RecomposeScope) second).release();
                    }
                }
                return unit;
            }
            case 12: {
                // Kind 12 has the same shape as kind 5 for the compose screen. first is a Unit
                // that is not used and second is the compose state, and both must be non-null.
                Unit q = (Unit) first;
                ComposeState state = (ComposeState) second;
                Intrinsics.checkNotNullParameter(q, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                // With pending items the screen is closed; otherwise the compose action is sent to
                // the view model.
                if (state.pendingCount > 0) {
                    ((ComposeActivitySeaSea) owner).closeScreen();
                } else {
                    ComposeAction action = new ComposeAction(26);
                    ((ComposeViewModel) payload).actions.onNext(action);
                }
                return unit;
            }
            default: {
                // Every kind not listed above ends up here and applies a picked theme. first is
                // the theme, second the screen state, owner the view model and payload the
                // fragment; the two arguments are checked for null before use.
                ThemeEntity theme = (ThemeEntity) first;
                MyThemeState state = (MyThemeState) second;
                Intrinsics.checkNotNullParameter(theme, "theme");
                Intrinsics.checkNotNullParameter(state, "state");
                MyThemeViewModel viewModel = (MyThemeViewModel) owner;
                ThemeRepository repository = viewModel.repository;
                long themeId = state.themeId;
                // The theme is applied with the state's id, which may be 0.
                repository.applyTheme(theme, themeId);
                AnalyticsTracker tracker = viewModel.preferences;
                // The per-id preference is written only for a nonzero id.
                if (themeId != 0) {
                    // The value written is the theme's own id, under the preference keyed by the
                    // state's id. For example, state id 5 and theme id 12 store 12 in the
                    // preference for 5.
                    AnalyticsTracker.themeId(tracker, themeId).set(theme.getId());
                }
                // The colours are recomputed after the theme is applied and before the toggle
                // flips. Observers woken by the toggle therefore read isDark and backgroundName as
                // set here.
                ThemeColors colors = viewModel.colors;
                // This call serves only as a null check, so a null colours object throws here.
                colors.getClass();
                colors.isDark = ThemeColors.resolveDark(colors);
                colors.backgroundName = colors.getBackgroundName(null);
                // The toggle must hold a non-null Boolean, because it is unboxed to be flipped.
                Preference toggle = tracker.refreshToggle;
                // Flipping the toggle signals observers to refresh. Only the change matters, not
                // the value.
                toggle.set(!((Boolean) toggle.get()).booleanValue());
                MyThemeFragment fragment = (MyThemeFragment) payload;
                // A failure to post the delayed step is logged and swallowed, so the theme change
                // above still stands.
                try {
                    // The delayed step runs 300 ms later on the main looper, after this call has
                    // already returned. kind 21 picks what DelayedRunnable does with the fragment.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(fragment, 21), 300L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
        }
    }
}
