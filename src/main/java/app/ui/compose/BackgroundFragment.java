/*
 * Runs a screen for choosing a background, with a preview image view, a list of two-colour
 * gradients and an image-pick entry, and returns a ComposeView for its body. A gradient tap
 * updates the preview through BackgroundSelectAction. An image pick goes from a system content
 * picker (request 643) to a uCrop crop (UCrop.REQUEST_CROP), and the crop result is loaded into
 * the preview with Glide. The fields selectionChanged, gradientColors and imageUri hold the
 * current choice. They pass through saveState and restoreState and are replayed onto the preview
 * in onCreateView. onViewCreated attaches the presenter and wires four lifecycle-scoped streams;
 * two of them persist choices through BackgroundSaveAction, which then calls scheduleRefresh.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import app.inject.AppComponent;

import core.BackgroundBinding;
import core.Injector;

import app.viewhost.BackgroundContract;
import base.BaseAdapter;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import app.billing.BillingManager;

import pa.AnalyticsTracker;

import app.ui.ComposeNavigator;

import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import adapter.BackgroundAdapter;

import model.GradientModel;

import app.ads.appopen.ResumeTaskRunnable;

import app.factory.TaskDispatcher;

import reply.ErrorConsumerWrapper;

import app.settings.DispatchAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yalantis.ucrop.UCrop;

import io.reactivex.ObservableConverter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Implements BackgroundContract so presenter states arrive through render.
 */
public final class BackgroundFragment extends BaseFragment implements BackgroundContract {
    /**
     * Built in the constructor; onCreateView attaches it to the RecyclerView and hands it the
     * parsed gradient list.
     */
    public final BackgroundAdapter backgroundAdapter;
    /**
     * Injected context used for resources (column count, gradient arrays) and layout managers; it
     * is not the host activity, which h() supplies.
     */
    public final Context context;
    public final ThemeColors colors;
    public final AnalyticsTracker pref;
    public BackgroundBinding binding;
    /**
     * Colours of the chosen gradient, with an empty array meaning none. Picking an image clears it
     * and picking a gradient clears imageUri, so the code keeps at most one of the two set.
     */
    public int[] gradientColors = new int[0];
    /**
     * Set once the user picks a gradient or image, and also when the picker fails to open. Only
     * when it is true are the saved gradient and URI restored and replayed onto the preview.
     */
    public boolean selectionChanged;
    /**
     * Crop target in pixels, used both as the uCrop aspect ratio (720:960, that is 3:4) and as the
     * maximum output size.
     */
    public int cropWidth = 720;
    public int cropHeight = 960;
    /**
     * String form of the cropped image URI, or empty when no image is chosen; it is also the Glide
     * load source.
     */
    public String imageUri = "";
    /**
     * Items emitted here are persisted by BackgroundSaveAction kind 0 through the subscription
     * made in onViewCreated. A PublishSubject does not buffer, so values pushed before that
     * subscription are dropped.
     */
    public final PublishSubject<int[]> gradientPublisher = PublishSubject.create();
    /**
     * Image paths emitted here are persisted by BackgroundSaveAction kind 1, with the same
     * subscription rule.
     */
    public final PublishSubject<String> imagePublisher = PublishSubject.create();
    /**
     * Created on first access by ScreenStateLambda with tag 0. onViewCreated reads it as a Subject
     * and routes its items to BackgroundSelectAction kind 0.
     */
    public final Lazy gradientSelectedSubject = LazyKt.lazy(new ScreenStateLambda(this, 0));
    /**
     * Created on first access by ScreenStateLambda with tag 1. Its items go to
     * BackgroundSelectAction kind 1, which opens the content picker.
     */
    public final Lazy imagePickedSubject = LazyKt.lazy(new ScreenStateLambda(this, 1));
    public final BackgroundPresenter presenter;

    /**
     * Takes every dependency from the AppComponent singleton, so the fragment is created with no
     * arguments.
     */
    public BackgroundFragment() {
        Context context ;
        ThemeColors colors;
        AnalyticsTracker pref;
        AppComponent appComponent = AppComponent.instance();
        this.remoteConfigManager = (config.RemoteConfigManager) appComponent.remoteConfigManagerProvider.get();

        BillingManager billing = appComponent.billingManager();
        AnalyticsTracker _pref = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        ComposeNavigator navigator = (ComposeNavigator) appComponent.navigatorProvider.get();

        // The presenter gets its own tracker lookup; the pref field below is fetched from the
        // provider separately.
        presenter = new BackgroundPresenter(billing, _pref, navigator);
        // create a new instance of BackgroundAdapter
        Context context1 = (Context) appComponent.contextProvider.get();
        ThemeColors colors1 = (ThemeColors) appComponent.themeColorsProvider.get();


        backgroundAdapter = new BackgroundAdapter(colors1, context1);

        // The context, colors and pref fields are filled after the presenter and adapter, which do
        // their own provider lookups instead of reading these fields.
        context = (Context) appComponent.contextProvider.get();
        this.context = context;
        colors = (ThemeColors) appComponent.themeColorsProvider.get();
        this.colors = colors;
        pref = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        this.pref = pref;
        layoutMode = 2;
    }

    @Override
    public Presenter getPresenter() {
        BackgroundPresenter presenter = this.presenter;
        // Throws UninitializedPropertyAccessException instead of returning null.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return (Presenter)presenter;
    }



    /**
     * Posts TaskDispatcher tag 27 to the main thread 300 ms later; BackgroundSaveAction calls this
     * after each save. Exceptions from creating the Handler or posting are printed and swallowed,
     * so the caller carries on. Exceptions thrown later by the task itself are not caught here,
     * because it runs outside this try.
     */
    public void scheduleRefresh() {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this, 27), 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The activity hosting this screen, or null while the screen is detached: getActivity(). */
    public final Activity h() {
        return getActivity();
    }

    /** The activity hosting this screen, or null while the screen is detached. */
    public final Activity hostActivity() {
        return getActivity();
    }

    /** The activity hosting this screen, or null while the screen is detached. */
    public final Activity getHostActivity() {
        return getActivity();
    }

    /** Starts the intent's activity from this screen. */
    public final void launch(Intent intent) {
        startActivity(intent);
    }

    public final BackgroundAdapter getBackgroundAdapter() {
        BackgroundAdapter backgroundAdapter = this.backgroundAdapter;
        if (backgroundAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundAdapter");
            throw null;
        }
        return backgroundAdapter;
    }

    public final ThemeColors getColors() {
        ThemeColors colors = this.colors;
        if (colors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colors");
            throw null;
        }
        return colors;
    }

   
    @Override
    public void render(Object state) {
        ComposeState bannerState = (ComposeState) state;

        // Sets the adapter's unlock flag and then calls d(). Nothing here sets the flag back to
        // false, so a later state with itemsUnlocked false leaves the adapter unlocked.
        if (bannerState.itemsUnlocked) {
            BackgroundAdapter adapter = getBackgroundAdapter();
            adapter.itemsUnlocked = true;
            adapter.d();
        }

        // Either flag is enough. For example, bannerEnabled false with itemsUnlocked true still
        // passes true.
        boolean isBannerEnabled = bannerState.bannerEnabled || bannerState.itemsUnlocked;
        boolean shouldShowBanner = shouldShowBanner("key_is_show_banner_background_setting", isBannerEnabled);

        // The banner view and its companion view are handed to loadBanner together, along with the
        // event name for the load.
        if (shouldShowBanner) {
            BannerAdsView bannerView = binding.bgLayoutBannerAds;
            View closeButton = binding.viewBgAds;

            loadBanner("key_is_show_banner_background_setting", bannerView, closeButton, shouldShowBanner, "load_banner_background");
        } else {
            android.support.v4.media.session.g_2.X(binding.bgLayoutBannerAds, false);
            android.support.v4.media.session.g_2.X(binding.viewBgAds, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BackgroundFragment fragment;
        // A null intent skips this block, and so does a detached screen; a null getData() also
        // skips the crop.
        if (resultCode == -1 && requestCode == 643 && data != null) {
            fragment = BackgroundFragment.this;
            Activity activity = this.h();
            if (activity != null) {
                Uri sourceUri = data.getData();
                // Crops are written under filesDir/images, and the directory is created on demand
                // the first time.
                final File imageFile = new File(activity.getFilesDir(), "images");
                if (!imageFile.exists()) {
                    imageFile.mkdirs();
                }
                // Every crop goes to the same file name, so each crop overwrites the previous one;
                // the Glide signature in the crop branch compensates for this.
                Uri destinationUri = Uri.fromFile(new File(imageFile.getAbsolutePath(), "image_crop_background.png"));
                if (sourceUri != null) {
                    // Sets the crop screen's bar and widget colours and the output compression at
                    // quality 80.
                    UCrop.Options options = new UCrop.Options();
                    options.setStatusBarColor(-16777216);
                    options.setToolbarColor(-16777216);
                    options.setToolbarWidgetColor(-1);
                    options.setCompressionQuality(80);
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    // The aspect ratio and the maximum size both come from cropWidth and
                    // cropHeight, so the result is at most 720x960 at 3:4.
                    Intent cropIntent = UCrop.of(sourceUri, destinationUri).withAspectRatio((float) fragment.cropWidth, (float) fragment.cropHeight).withMaxResultSize(fragment.cropWidth, fragment.cropHeight).withOptions(options).getIntent(activity);
                    V4.c_2 launch = new V4.c_2(
                            fragment, cropIntent, UCrop.REQUEST_CROP
                    );
                    // The same crop intent and request code go through one of two launch paths,
                    // chosen by whether getRouter() returns non-null.
                    if (fragment.getRouter() != null) {
                        launch.a();
                    } else {
                        fragment.startActivityForResult(cropIntent, UCrop.REQUEST_CROP);
                    }
                }
            }
        }
        // This is not an else-if, but one result carries only one request code, so at most one
        // block runs.
        if (resultCode == -1 && requestCode == UCrop.REQUEST_CROP) {
            fragment = BackgroundFragment.this;
            // A crop result with null data yields no URI and leaves the state unchanged.
            Uri outputUri = data != null ? UCrop.getOutput(data) : null;
            if (outputUri != null && fragment.h() != null) {
                // The image replaces any gradient: the flag is set, the colours are emptied and
                // the URI is stored, matching what saveState later writes.
                fragment.selectionChanged = true;
                fragment.gradientColors = new int[0];
                String uriStr = outputUri.toString();
                Intrinsics.checkNotNullExpressionValue(uriStr, "toString(...)");
                fragment.imageUri = uriStr;
                BackgroundBinding backgroundBinding = fragment.binding;
                Intrinsics.checkNotNull(backgroundBinding);
                // Both the drawable and the background are cleared, so a previous gradient does
                // not show around the fitted image.
                backgroundBinding.ivOutput.setImageDrawable(null);
                backgroundBinding = fragment.binding;
                Intrinsics.checkNotNull(backgroundBinding);
                backgroundBinding.ivOutput.setBackground(null);
                Activity activity = fragment.h();
                Intrinsics.checkNotNull(activity);
                // DiskCacheStrategy.DATA caches the source bytes, and fitCenter scales the image
                // to fit inside the view.
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(activity).load(fragment.imageUri).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
                // The signature adds the crop file's last-modified time to Glide's cache key.
                // Every crop reuses one file name, so without it the disk cache could serve the
                // previous crop. For example, a new crop moves lastModified from t1 to t2, the key
                // changes and the file is loaded again.
                RequestBuilder requestBuilderFitCenter = (RequestBuilder) ((RequestBuilder) requestBuilder.fitCenter()).signature(new ObjectKey(String.valueOf(new File(outputUri.getPath()).lastModified())));
                backgroundBinding = fragment.binding;
                Intrinsics.checkNotNull(backgroundBinding);
                requestBuilderFitCenter.into(backgroundBinding.ivOutput);
            }
        }
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        final BackgroundPresenter _presenter = presenter;
        if (_presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }



        presenter.attach( this);

        // Gradient taps pass through a map step built from DispatchAdapter tag 17 around
        // ErrorConsumerWrapper tag 13, then reach BackgroundSelectAction kind 0, which repaints
        // the preview.
        Subject gradientObservable = (Subject) gradientSelectedSubject.getValue();


        ErrorConsumerWrapper errorMapper = new ErrorConsumerWrapper(13);
        DispatchAdapter mapFn = new DispatchAdapter(errorMapper, 17);


        ObservableMap mapped = new ObservableMap(gradientObservable, mapFn);

        // Scope with lifecycle of fragment view
        ObservableConverter fragmentLifecycle =
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));

        ObservableSubscribeProxy subscribed =
                (ObservableSubscribeProxy) fragmentLifecycle.apply(mapped);


        BackgroundSelectAction onGradientSelected = new BackgroundSelectAction(this, 0);
        DispatchAdapter consumer = new DispatchAdapter(onGradientSelected, 18);


        subscribed.subscribe(consumer);

        // Image-pick requests skip any map step and go straight to BackgroundSelectAction kind 1,
        // which opens the content picker.
        Subject imagePickedObservable = (Subject) imagePickedSubject.getValue();


        // Scope with lifecycle of fragment view
        ObservableConverter fragmentLifecycle1 =
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));

        // Apply scope to the original observable, then subscribe
        ObservableSubscribeProxy subscribed1 =
                (ObservableSubscribeProxy) fragmentLifecycle1.apply(imagePickedObservable);

        BackgroundSelectAction onPickImage = new BackgroundSelectAction(this, 1);
        DispatchAdapter consumer1 = new DispatchAdapter(onPickImage, 19);

        subscribed1
                .subscribe(consumer1);


        // subscribe to the gradient publisher and call the presenter to save the gradient
        BackgroundSaveAction action = new BackgroundSaveAction(_presenter, this, 0);
        DispatchAdapter consumer2 = new DispatchAdapter(action, 20);
        PublishSubject subject = (PublishSubject) gradientPublisher;

        // getClass() serves only as a null check here: it throws NullPointerException if the
        // publisher were null.
        subject.getClass();
        // The save runs as a side effect inside the map function, so the no-argument subscribe
        // below just keeps the stream running. With no error consumer, an error ends the stream
        // and goes to RxJava's global error handler.
        ObservableMap mapped2 = new ObservableMap(subject, consumer2);

        // Scope with lifecycle of fragment view
        ObservableConverter fragmentLifecycle2 =
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));

        // Apply scope to the mapped observable, then subscribe
        ObservableSubscribeProxy subscribed2 =
                (ObservableSubscribeProxy) fragmentLifecycle2.apply(mapped2);

        subscribed2.subscribe();

        // Image paths follow the same pattern, with BackgroundSaveAction kind 1 as the map
        // function.
        BackgroundSaveAction imageAction = new BackgroundSaveAction(_presenter, this, 1);
        DispatchAdapter consumer3 = new DispatchAdapter(imageAction, 21);
        PublishSubject imageSubject = (PublishSubject) imagePublisher;

        imageSubject.getClass();
        ObservableMap mapped3 = new ObservableMap(imageSubject, consumer3);


        ObservableConverter fragmentLifecycle3 =
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));


        ObservableSubscribeProxy subscribed3 =
                (ObservableSubscribeProxy) fragmentLifecycle3.apply(mapped3);



        subscribed3.subscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ThemeCompose _contextWrapper;
        View view;
        View view1;
        ThemeColors _colors;
        LiteTextView _titleView;
        RecyclerView _recyclerView;



        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container must be non-null, so this view cannot be created without a parent.
        Intrinsics.checkNotNullParameter(container, "container");
        view = inflater.inflate(2131558436, container, false);
        // Before each required lookup, id is set to that view's id, so the exception at the end
        // names the first view that was missing.
        int id = R.id.bg_layout_banner_ads;
        BannerAdsView bannerView = (BannerAdsView) ViewBindings.findChildViewById(view, R.id.bg_layout_banner_ads);
        if (bannerView != null) {
            id = R.id.chat_in;
            BubbleChatViewSea chatInView = (BubbleChatViewSea) ViewBindings.findChildViewById(view, R.id.chat_in);
            if (chatInView != null) {
                // guideline1 is looked up but not required, and it is not passed to the binding.
                Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline1);
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                if (ivClose != null) {
                    id = R.id.iv_output;
                    ImageView ivOutput = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_output);
                    if (ivOutput != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.scrollView;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                            if (scrollView != null) {
                                id = R.id.title_message;
                                LiteTextView titleMessage = (LiteTextView) ViewBindings.findChildViewById(view, R.id.title_message);
                                if (titleMessage != null) {
                                    id = R.id.txt_background_img;
                                    LiteTextView bgImg = (LiteTextView) ViewBindings.findChildViewById(view, R.id.txt_background_img);
                                    if (bgImg != null) {
                                        id = R.id.view_bg_ads;
                                        view1 = ViewBindings.findChildViewById(view, R.id.view_bg_ads);
                                        if (view1 != null) {
                                            ConstraintLayout backgroundView = (ConstraintLayout)view;

                                            // The binding is stored on the fragment because the
                                            // action classes and onActivityResult reach ivOutput
                                            // through it.
                                            this.binding = new BackgroundBinding(backgroundView, bannerView, ivClose, ivOutput, recyclerView, scrollView, titleMessage, bgImg, view1);
                                            // The close icon and the title take the theme's
                                            // highlight colour; the image label is passed to g_2.P
                                            // with the primary colour.
                                            _colors = getColors();
                                            _contextWrapper = new ThemeCompose(_colors, null);
                                            ivClose.setColorFilter(_contextWrapper.getHighlightColor());
                                            _titleView = binding.titleMessage;
                                            _colors = getColors();
                                            _contextWrapper = new ThemeCompose(_colors, null);

                                            int textColor = _contextWrapper.getHighlightColor();
                                            _titleView.setTextColor(textColor);
                                            _titleView = (LiteTextView)binding.txtBackgroundImg;
                                            _colors = getColors();
                                            _contextWrapper = new ThemeCompose(_colors, null);
                                            android.support.v4.media.session.g_2.P(_contextWrapper.getPrimaryColor(), _titleView);
                                            Context context1 = context;
                                            if (context1 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            // The column count comes from an integer resource.
                                            // Above 1 gives a grid with that many spans; otherwise
                                            // a single horizontal row (orientation 0, not
                                            // reversed).
                                            int i = context1.getResources().getInteger(2131427331);
                                            GridLayoutManager gridLayoutManager;
                                            if (i > 1) {
                                                _recyclerView = binding.recyclerView;
                                                if (this.context == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                    throw null;
                                                }
                                                gridLayoutManager = new GridLayoutManager(this.context, i);
                                                _recyclerView.setLayoutManager(gridLayoutManager);
                                            } else {
                                                _recyclerView = binding.recyclerView;
                                                if (this.context == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                                    throw null;
                                                }
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, 0, false);
                                                _recyclerView.setLayoutManager(linearLayoutManager);
                                            }

                                            _recyclerView = (RecyclerView)binding.recyclerView;
                                            BackgroundAdapter _adapter = getBackgroundAdapter();
                                            _recyclerView.setAdapter(_adapter);

                                            BaseAdapter  adapt = getBackgroundAdapter();
                                            if (presenter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                throw null;
                                            }


                                            final Context context = this.context;
                                            if (context == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            // Builds one GradientModel per consecutive colour
                                            // pair, taking the first string array's gradients
                                            // before the second's.
                                            ArrayList list = new ArrayList();
                                            String[] listGradient1 = context.getResources().getStringArray(2130903072);
                                            Intrinsics.checkNotNullExpressionValue(listGradient1, "getStringArray(...)");
                                            // getProgressionLastElement(0, length-1, 2) is the
                                            // last even index, so the loop reads pairs (0,1),
                                            // (2,3) and so on. A length of 6 gives indices 0, 2
                                            // and 4, and so three models; an empty array gives -1
                                            // and no models. Each even index needs a following
                                            // entry, and each string must be accepted by
                                            // Color.parseColor, which otherwise throws
                                            // IllegalArgumentException.
                                            for (int index = 0; index <= ProgressionUtilKt.getProgressionLastElement(0, listGradient1.length - 1, 2); index += 2) {
                                                int[] arrInt = new int[]{Color.parseColor(listGradient1[index]), Color.parseColor(listGradient1[index + 1])};
                                                if (index == 4 || index == 12) {
                                                    list.add(new GradientModel(arrInt));
                                                } else {
                                                    list.add(new GradientModel(arrInt));
                                                }
                                            }
                                            String[] listGradient2 = context.getResources().getStringArray(2130903071);
                                            Intrinsics.checkNotNullExpressionValue(listGradient2, "getStringArray(...)");
                                            ArrayList arrayList1 = list;
                                            for (int index2 = 0; index2 <= ProgressionUtilKt.getProgressionLastElement(0, listGradient2.length - 1, 2); index2 += 2) {
                                                int[] arrInt = new int[]{Color.parseColor(listGradient2[index2]), Color.parseColor(listGradient2[index2 + 1])};

                                                if (index2 == 4 || index2 == 12) {
                                                    arrayList1.add(new GradientModel(arrInt));
                                                } else {
                                                    arrayList1.add(new GradientModel(arrInt));
                                                }
                                            }
                                            BaseAdapter _adapt = (BaseAdapter)adapt;
                                            // The adapter already sits on the RecyclerView, so
                                            // setData fills the visible list.
                                            _adapt.setData(list);
                                            if (pref == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("pref");
                                                throw null;
                                            }
                                            // Reads the stored background type and value. A null
                                            // from either preference fails the non-null check with
                                            // NullPointerException.
                                            String value = (String) AnalyticsTracker.backgroundType(pref, 0L, 3).get();
                                            Intrinsics.checkNotNullExpressionValue(value, "get(...)");

                                            if (pref == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("pref");
                                                throw null;
                                            }
                                            String string2 = (String) AnalyticsTracker.backgroundValue(pref, 0L, 3).get();
                                            Intrinsics.checkNotNullExpressionValue(string2, "get(...)");
                                            // Tag 0 goes on the image label and tag 1 on the close
                                            // icon; ButtonClickListener decides what each tag
                                            // does.
                                            ButtonClickListener itemListener = new ButtonClickListener(this, 0);
                                            bgImg.setOnClickListener(itemListener);
                                            ButtonClickListener itemListener1 = new ButtonClickListener(this, 1);
                                            ivClose.setOnClickListener(itemListener1);

                                            // Runs only while attached: ResumeTaskRunnable is
                                            // posted to the activity's content view with that view
                                            // and the activity. Posting makes it run on the main
                                            // thread after the current work.
                                            Activity _activity = h();
                                            if (_activity != null) {
                                                Activity activity = _activity;
                                                View contentView = activity.findViewById(android.R.id.content);
                                                contentView.post(new ResumeTaskRunnable(this, contentView, activity));
                                            }
                                            // Replays a restored choice. A non-empty imageUri is
                                            // reloaded through Glide with the same lastModified
                                            // signature used after a crop; otherwise non-empty
                                            // gradient colours are painted as the background. With
                                            // neither, the preview stays as inflated.
                                            if (selectionChanged) {
                                                if (imageUri.length() > 0 && h() != null) {
                                                    BackgroundBinding b1 = this.binding;
                                                    Intrinsics.checkNotNull(b1);
                                                    ((ImageView) b1.ivOutput).setImageDrawable(null);
                                                    ((ImageView) b1.ivOutput).setBackground(null);
                                                    Activity currentActivity = h();
                                                    Intrinsics.checkNotNull(currentActivity);
                                                    BaseRequestOptions baseRequest = (RequestBuilder) ((RequestBuilder) Glide.with(currentActivity).load(imageUri).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).fitCenter();

                                                    RequestBuilder bitmapSignatureRequest = (RequestBuilder) baseRequest.signature(new ObjectKey(String.valueOf(new File(Uri.parse(imageUri).getPath()).lastModified())));

                                                    ImageView iv = binding.ivOutput;
                                                    bitmapSignatureRequest.into(iv);
                                                } else if (gradientColors.length != 0) {
                                                    binding.ivOutput.setImageDrawable(null);
                                                    ImageView ivOutputOuter = binding.ivOutput;
                                                    ThemeColors themeColors = getColors();
                                                    int[] gradient = gradientColors;
                                                    ImageView ivOutputInner = binding.ivOutput;

                                                    PaintDrawable paintDrawable = ThemeColors.gradientPaint(ivOutputInner, gradient);
                                                    ivOutputOuter.setBackground(paintDrawable);
                                                }
                                            }

                                            LayoutInflater _inflater = inflater;


                                            Context _context = _inflater.getContext();
                                            Intrinsics.checkNotNullExpressionValue(_context, "getContext(...)");
                                            // The composition uses the inflater's context and is
                                            // disposed when the view tree's lifecycle owner is
                                            // destroyed.
                                            ComposeView composeView = new ComposeView(_context);
                                            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);


                                            final ScreenContentLambda screenContentLambda = new ScreenContentLambda(this, 0);



                                            // ScreenContentLambda tag 0 supplies the content,
                                            // wrapped as a tracked ComposableLambdaImpl.
                                            composeView.setContent((Function2) new ComposableLambdaImpl(1019753736, true, screenContentLambda));
                                            return (View) composeView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Reached only when a required child is missing; the message uses the resource name of the
        // id recorded before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        selectionChanged = savedInstanceState.getBoolean("KEY_SELECTION_CHANGED", false);
        if (selectionChanged) {
            int[] intArray = savedInstanceState.getIntArray("KEY_BACKGROUND_GRADIENT");
            if (intArray == null) {
                intArray = new int[0];
            }
            gradientColors = intArray;
            String savedUri = savedInstanceState.getString("KEY_URI_BACKGROUND", "");
            if (savedUri == null) {
                savedUri = "";
            }


            imageUri = savedUri;
        }
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putBoolean("KEY_SELECTION_CHANGED", selectionChanged);
        outState.putIntArray("KEY_BACKGROUND_GRADIENT", gradientColors);
        outState.putString("KEY_URI_BACKGROUND", imageUri);
    }
}
