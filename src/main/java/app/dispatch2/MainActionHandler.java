/*
 * Handles callbacks from the main screen as a Kotlin Function1 whose branch is fixed by mode at
 * construction: theming the views, retrying through retrySubject, routing a rating, applying setup
 * state, opening the composer with chips, or clearing conversations. Each branch casts its
 * argument to the type that branch expects, so a handler must be invoked with a value of that type
 * or a ClassCastException follows. Every branch returns Unit.INSTANCE. MainContentComposable
 * builds modes 2 and 3 as callbacks for its content.
 */
package app.dispatch2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.support.v4.media.session.g_2;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.qh;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.ads.wrapper.TaggedHolder;
import app.binding.ActivityMainBinding;
import app.media.Mapper;
import app.theme.ThemeCompose;
import app.ui.ComposeNavigator;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainActionHandler implements Function1 {
    public final MainActivity activity;
    public final int mode;

    public MainActionHandler(MainActivity activity, int index) {
        this.mode = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object themeData) {
        Unit singletonObject = Unit.INSTANCE;
        MainActivity activity = this.activity;
        // Modes with no case, including 3, reach the default branch.
        switch (mode) {
            case 0:
                // Applies the theme colors to the main screen views
                ThemeCompose themeCompose = (ThemeCompose) themeData;
                int sessionStatusCheck = MainActivity.NO_VALUE;
                activity.setStatusBarColor(themeCompose.getHighlightColor());
                ActivityMainBinding bindingHolder = activity.mBinding;
                if (bindingHolder == null) {
                    // The helper always throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached; this happens if a theme arrives before
                    // mBinding is set.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((LiteTextView) bindingHolder.titleText).setTextColor(themeCompose.getShadowColor());
                // Menu icons are tinted with the highlight color by MenuTintAction mode 0, wrapped
                // in a Mapper that serves as the map function over the search intent subject.
                MenuTintAction menuTintAction = new MenuTintAction(themeCompose, 0);
                Mapper mapper = new Mapper(menuTintAction, 10);
                io.reactivex.subjects.Subject searchSubjectPointer = (io.reactivex.subjects.Subject) activity.getSearchIntent();
                // getClass throws NullPointerException if getSearchIntent returned null, before
                // the observable is built.
                searchSubjectPointer.getClass();
                BiPredicate defaultBiPredicate = ObjectHelper.equalsPredicate();
                ObservableMap observableMap = new ObservableMap(searchSubjectPointer, mapper);
                ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)).apply(observableMap)).subscribe();
                return singletonObject;
            case 1:
                Unit bufferPointer = (Unit) themeData;
                // The Unit argument carries nothing; TRUE is pushed to retrySubject, the same
                // signal MainClickListener mode 0 sends once the checkbox is ticked.
                activity.retrySubject.onNext(Boolean.TRUE);
                return singletonObject;
            case 2:
                // High ratings open the store page, lower ones open feedback
                float ratingValue = ((Float) themeData).floatValue();
                int statusCheckPolicy = MainActivity.NO_VALUE;
                // Examples: 4.0 opens the store page, 3.0 or 2.5 opens feedback, and 0.0 or a
                // negative rating does nothing.
                if (ratingValue > 3.0f) {
                    ComposeNavigator navigatorPointer = activity.getNavigator();
                    Intent intentInstance = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.jalrifen.formessenger.messages")).addFlags(0x48080000);
                    Intrinsics.checkNotNullExpressionValue(intentInstance, "addFlags(...)");
                    try {
                        navigatorPointer.launch(intentInstance);
                    } catch (ActivityNotFoundException fallbackException) {
                        navigatorPointer.launch(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.jalrifen.formessenger.messages")));
                    }
                } else if (ratingValue > 0.0f) {
                    activity.getNavigator().openFeedback();
                }
                return singletonObject;
            case 5:
                Boolean setupComplete = (Boolean) themeData;
                Intrinsics.checkNotNull(setupComplete);
                // A null Boolean throws NullPointerException here before the activity sees it.
                activity.handleSetupState(setupComplete.booleanValue());
                return singletonObject;
            case 6:
                HashMap dataChips = (HashMap) themeData;
                Intrinsics.checkNotNull(dataChips);
                Intent seaComposerIntent = new Intent(activity, (Class<?>) ComposeActivitySeaSea.class);
                // The map travels as a Serializable extra under "chips"; a null map has already
                // thrown at checkNotNull, before any intent is built.
                seaComposerIntent.putExtra("chips", dataChips);
                activity.startActivity(seaComposerIntent);
                return singletonObject;
            default:
                List archiveList = (List) themeData;
                // The list contents are not read; the branch only asks the activity to clear its
                // conversations.
                activity.clearConversations();
                return singletonObject;
        }
    }
}
