/*
 * Click handling for the language start fragment, with switching_field choosing the action. Value
 * 0 confirms the choice: when the host is a LanguageActivity it passes that activity binding's
 * emptyGroup to g_2.X with true. It then emits selectedLanguage on saveClicks and logs an
 * analytics event. Any other value finishes the host activity.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.session.g_2;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.helpers.CommonHelpers;

import binding.BackgroundBinding;

import kotlin.jvm.internal.Intrinsics;

import com.jalrifen.formessenger.messages.featuresea.settingsea.language.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * 0 selects the confirm action; any other value selects finishing the activity.
     */
    public final int switching_field;
    public final LanguageStartFragment LanguageStartFragment;

    public LanguageClickListener(LanguageStartFragment languageStartFragment, int i) {
        this.switching_field = i;
        this.LanguageStartFragment = languageStartFragment;
    }

    @Override
    public final void onClick(View view) {
        LanguageStartFragment languageStartFragment = this.LanguageStartFragment;
        switch (this.switching_field) {
            case 0:
                // A null view throws here, before any state changes.
                Intrinsics.checkNotNull(view);
                Activity activity = languageStartFragment.getActivity();
                LanguageActivity languageActivity;
                // A host other than LanguageActivity skips the emptyGroup step but still saves the
                // language.
                if (activity instanceof LanguageActivity) {
                    languageActivity = (LanguageActivity) activity;
                } else {
                    languageActivity = null;
                }
                if (languageActivity != null) {
                    BackgroundBinding backgroundBinding = languageActivity.mBinding;
                    if (backgroundBinding == null) {
                        // mBinding is late-initialized on the activity; clicking before it is set
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    g_2.X((Group) backgroundBinding.emptyGroup, true);
                }
                String str = languageStartFragment.selectedLanguage;
                // The language is saved (through the screen's save clicks) before the analytics
                // event, so it persists even when the context check below throws.
                languageStartFragment.saveClicks.onNext(str);
                Context context = languageStartFragment.context;
                if (context != null) {
                    CommonHelpers.logAnalyticsEvent(context, "action_click_done_language");
                    return;
                } else {
                    // context is a late-initialized property; if it was never set this throws, but
                    // only after the selection has already been emitted.
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            default:
                Activity activity2 = languageStartFragment.getActivity();
                // A detached fragment has no activity, so the click does nothing.
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
        }
    }
}
