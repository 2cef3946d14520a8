/*
 * Repackages the views of an inflated BackgroundBinding under the names this screen reads. inflate
 * builds that binding first, and the constructor copies its view references, so both objects point
 * at the same views and nothing is inflated twice.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import binding.BackgroundBinding;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * The views of the font settings activity (its container layout, as BackgroundBinding inflates
 * it), under the names the activity and the font screen read them by: fontGroup is the group the
 * activity shows while the chosen font is applied (the layout's emptyGroup).
 */
public final class LiLanguageFontBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final LiteTextView toolbarTitle;
    public final View toolbarShadow;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final Group emptyGroup;
    public final Group fontGroup;

    /**
     * Copies references only, so a null view in the given binding stays null in the matching
     * field.
     */
    public LiLanguageFontBinding(BackgroundBinding views) {
        this.root = views.root;
        this.toolbar = views.toolbar;
        this.toolbarTitle = views.toolbarTitle;
        this.toolbarShadow = views.toolbarShadow;
        this.container = views.container;
        this.progressBar = views.progressBar;
        this.emptyGroup = views.emptyGroup;
        // fontGroup and emptyGroup are one Group object, so showing or hiding the group through
        // either name changes what the other reports.
        this.fontGroup = views.emptyGroup;
    }

    public static LiLanguageFontBinding inflate(LayoutInflater inflater) {
        return new LiLanguageFontBinding(BackgroundBinding.inflate(inflater));
    }
}
