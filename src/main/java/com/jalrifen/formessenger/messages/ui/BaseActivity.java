/*
 * Applies the saved theme and font size, inflates the subclass layout, opens the default Realm and
 * then runs abstract hooks in a fixed order. onCreate calls setTheme before super.onCreate, then
 * preInit, the font style, setContentView(getLayoutId()), an optional bottom dialog and the Realm
 * open, and finally loadData, setupListeners and setupViews. onDestroy closes the Realm and then
 * calls release. The public realm field is the state shared with subclasses, and it stays null
 * when opening fails. showBottomDialog finishes the activity once its dialog is dismissed.
 */
package com.jalrifen.formessenger.messages.ui;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import messenger.app.core.common.dialog.BottomDialog;
import messenger.app.core.common.mvp.presenter.ActivityPresenter;
import messenger.app.core.common.prefs.PrefsManager;
import messenger.app.core.common.theme.ThemeManager;
import messenger.app.core.common.ui.MessageView;

import com.jalrifen.formessenger.messages.App;
import com.jalrifen.formessenger.messages.R;

import io.realm.Realm;

import t.m.a.i;
import t.m.a.p;

public abstract class BaseActivity extends AppCompatActivity implements MessageView {

    /**
     * Opened in onCreate before loadData runs and closed in onDestroy. It stays null if
     * Realm.getDefaultInstance throws, so subclasses must check it before querying.
     */
    public Realm realm;

    /**
     * Called after setContentView and the Realm open, with the same Bundle onCreate received (null
     * on a fresh start). It runs before setupListeners and setupViews.
     */
    public abstract void loadData(Bundle savedInstanceState);

    /**
     * Runs right after super.onCreate and the system UI flags, before the font style and the
     * layout are applied, so no views exist yet.
     */
    public abstract void preInit();

    /**
     * Layout resource that onCreate inflates once the theme and font style are in place.
     */
    public abstract int getLayoutId();

    public abstract void setupListeners();

    public abstract void setupViews();

    /**
     * Called from onDestroy after the Realm has been closed and before super.onDestroy.
     */
    public abstract void release();

    public BaseActivity() {
        // Lazy holder for the presenter; its value is never requested here.
        new y.g<>(() -> new ActivityPresenter(this), null, 2);
    }

    /**
     * Same flow as addFragment, but the four slide animation resources are first stored in the
     * fields b_4, c, d_3 and e.
     */
    public final void replaceFragment(Fragment fragment, String tagFragment) {
        i fragmentManager = (i) getSupportFragmentManager();
        if (fragmentManager != null) {
            p transaction = new t.m.a.a(fragmentManager);
            transaction.b_4 = R.anim.slide_in_right;
            transaction.c = R.anim.slide_out_left;
            transaction.d_3 = R.anim.slide_in_left;
            transaction.e = R.anim.slide_out_right;
            // Only a fragment that is not yet added goes to f with R.id.view_list, the fragment
            // and its tag; an added one goes to h.
            if (fragment.isAdded()) {
                transaction.h(fragment);
            } else {
                transaction.f(R.id.view_list, fragment, tagFragment, 1);
            }
            // When i_3 is false the call throws IllegalStateException and d() is never reached.
            // Otherwise h is set to true and tagFragment is stored in j before d() runs.
            if (!transaction.i_3) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            } else {
                transaction.h = true;
                transaction.j = tagFragment;

                transaction.d();
            }
        } else {
            throw null;
        }
    }

    /**
     * Same steps as replaceFragment without the animation fields. A null fragment manager ends in
     * a NullPointerException, since throw null throws one.
     */
    public final void addFragment(Fragment fragment, String tagFragment) {
        i fragmentManager = (i) getSupportFragmentManager();
        if (fragmentManager != null) {
            p transaction = new t.m.a.a(fragmentManager);
            if (fragment.isAdded()) {
                transaction.h(fragment);
            } else {
                transaction.f(R.id.view_list, fragment, tagFragment, 1);
            }
            if (!transaction.i_3) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            } else {
                transaction.h = true;
                transaction.j = tagFragment;

                transaction.d();
            }
        } else {
            throw null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Records that the start dialog is already up, so a failed Realm open does not show a
        // second one.
        boolean isShowAds = false;

        // THEME SETTINGS
        ThemeManager.Theme currentTheme = ThemeManager.currentTheme;
        // setTheme must run before super.onCreate and setContentView for the style to reach the
        // inflated views. No saved theme gives the dark style, and so do ordinals 1, 2 and any
        // above 19 through the default branch; ordinal 6, for example, maps to BackgroundDark.
        if (currentTheme == null) {
            setTheme(R.style.AppTheme_Base_Dark);
        } else {
            switch (currentTheme.ordinal()) {
                case 0:
                case 3:
                    setTheme(R.style.AppTheme_Base_Light);
                    break;
                case 4:
                    setTheme(R.style.AppTheme_Base_BackgroundLight);
                    break;
                case 5:
                case 6:
                    setTheme(R.style.AppTheme_Base_BackgroundDark);
                    break;
                case 7:
                    setTheme(R.style.AppTheme_Base_Tok);
                    break;
                case 8:
                    setTheme(R.style.AppTheme_Base_Rain);
                    break;
                case 9:
                    setTheme(R.style.AppTheme_Base_Pink);
                    break;
                case 10:
                    setTheme(R.style.AppTheme_Base_Gold);
                    break;
                case 11:
                    setTheme(R.style.AppTheme_Base_Halloween);
                    break;
                case 12:
                    setTheme(R.style.AppTheme_Base_Tiny);
                    break;
                case 13:
                    setTheme(R.style.AppTheme_Base_Natures);
                    break;
                case 14:
                    setTheme(R.style.AppTheme_Base_NewYear);
                    break;
                case 15:
                    setTheme(R.style.AppTheme_Base_Love);
                    break;
                case 16:
                    setTheme(R.style.AppTheme_Base_Electronic);
                    break;
                case 17:
                    setTheme(R.style.AppTheme_Base_Noel);
                    break;
                case 18:
                    setTheme(R.style.AppTheme_Base_City);
                    break;
                case 19:
                    setTheme(R.style.AppTheme_Base_Ryan);
                    break;
                default:
                    setTheme(R.style.AppTheme_Base_Dark);
                    break;
            }
        }

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Lets the content lay out behind the system bars while keeping the insets stable.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // PRE INIT
        preInit();

        // FONT SIZE SETTINGS
        Resources.Theme theme = getTheme();

        PrefsManager prefs = PrefsManager.INSTANCE;
        // Stored values 1 to 5 pick Small through Large, and the default 3 or any value outside
        // that range uses plain FontStyle. applyStyle with force true overrides the matching theme
        // attributes, and it has to happen before setContentView so that inflated text picks them
        // up.
        switch (prefs.getInt("FONT_SIZE", 3)) {
            case 1:
                theme.applyStyle(R.style.FontStyle_Small, true);
                break;
            case 2:
                theme.applyStyle(R.style.FontStyle_MediumSmall, true);
                break;
            case 3:
                theme.applyStyle(R.style.FontStyle, true);
                break;
            case 4:
                theme.applyStyle(R.style.FontStyle_MediumLarge, true);
                break;
            case 5:
                theme.applyStyle(R.style.FontStyle_Large, true);
                break;
            default:
                theme.applyStyle(R.style.FontStyle, true);
                break;
        }
        setContentView(getLayoutId());
        // When App.showStartDialog is set, every subclass shows the dialog on each create, and
        // dismissing it finishes this activity.
        if (App.showStartDialog) {
            showBottomDialog();
            isShowAds = true;
        }
        // A failed open leaves realm null and shows the dialog unless it is already up; the three
        // hooks below still run.
        try {
            realm = Realm.getDefaultInstance();

        } catch (Exception e) {
            e.printStackTrace();
            if (!isShowAds) {
                showBottomDialog();
            }
        }
        loadData(savedInstanceState);
        setupListeners();
        setupViews();

    }

    /**
     * Anchors a BottomDialog to the bottom at full width (-1, MATCH_PARENT) and wrap-content
     * height (-2), over a transparent ColorDrawable(0) with the animation_up window animation.
     * Each window step is skipped when getWindow returns null. Any exception is only printed, and
     * then no dialog appears.
     */
    public final void showBottomDialog() {
        try {
            BottomDialog dialog = new BottomDialog(this);
            WindowManager.LayoutParams windowManagerLayoutParams;
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                attributes.gravity = Gravity.BOTTOM;
            }
            Window window1;
            window1 = dialog.getWindow();
            if (window1 != null) {
                window1.setLayout(-1, -2);
            }
            Window window2;
            window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
            Window window3;
            window3 = dialog.getWindow();

            if (window3 != null) {
                windowManagerLayoutParams = window3.getAttributes();
            } else {
                windowManagerLayoutParams = null;
            }
            if (windowManagerLayoutParams != null) {
                windowManagerLayoutParams.windowAnimations = R.style.animation_up;
            }
            dialog.show();
            // Any dismissal ends the whole activity, not just the dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logMessage(String message) {
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        // realm is null when the open in onCreate failed, hence the guard. It is closed before
        // release runs, so subclasses must not use it there.
        Realm realm = this.realm;
        if (realm != null)
            realm.close();
        release();
        super.onDestroy();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a fixed entry into outState before the superclass writes its own state, so the
        // saved Bundle is never empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
