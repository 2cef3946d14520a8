/*
 * Builds the theme settings view from a Context by inflating a layout and requiring eight child
 * views by id; it throws NullPointerException naming the first one that is not found. On success
 * it detaches the root ScrollView from any parent, clears its layer type and background, and fills
 * the version summary. It then tints six titles when textColor differs from defaultColor, and
 * attaches click listeners that pass navigator along with a distinct code per row.
 */
package app.theme3;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;

import listeners.ClickListener;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;
import app.compose.Bridges;

public final class ThemeViewInflater implements Function1 {
    public final Function1 navigator;
    public final long textColor;
    public final long defaultColor;

    /**
     * Both colors are stored as longs and compared as raw values; only textColor is converted to
     * ARGB, and only when it is used.
     */
    public ThemeViewInflater(long textColor, long defaultColor, Function1 navigator) {
        this.textColor = textColor;
        this.defaultColor = defaultColor;
        this.navigator = navigator;
    }

    // Inflates the theme settings layout, applies the title color and wires the click handlers
    @Override
    public final Object invoke(Object obj) {
        Context identifier = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "ctx");
        LayoutInflater from = LayoutInflater.from(identifier);
        // identifier2 always holds the id of the lookup in progress. When a lookup returns null,
        // control falls through to the end with that id still set, and the error message names it.
        int identifier2 = 2131558428;
        // Inflating with no parent and attachToRoot false returns the layout's root itself, not
        // yet attached anywhere.
        View view = from.inflate(identifier2, (ViewGroup) null, false);
        identifier2 = 2131362019;
        final PreferenceViewSea settingNightMode = (PreferenceViewSea) ViewBindings.findChildViewById(view, identifier2);
        if (settingNightMode != null) {
            identifier2 = 2131362051;
            final PreferenceViewSea settingChatAppTheme = (PreferenceViewSea)ViewBindings.findChildViewById(view, identifier2);
            if (settingChatAppTheme != null) {
                identifier2 = 2131362080;
                final PreferenceViewSea settingSelectColor = (PreferenceViewSea)ViewBindings.findChildViewById(view, identifier2);
                if (settingSelectColor != null) {
                    identifier2 = 2131362110;
                    final PreferenceViewSea settingSourceCode = (PreferenceViewSea)ViewBindings.findChildViewById(view, identifier2);
                    if (settingSourceCode != null) {
                        identifier2 = 2131362405;
                        final PreferenceViewSea settingTvBadgePreference = (PreferenceViewSea)ViewBindings.findChildViewById(view, identifier2);
                        if (settingTvBadgePreference != null) {
                            identifier2 = 2131362588;
                            final LinearLayout customThemeContainer = (LinearLayout)ViewBindings.findChildViewById(view, identifier2);
                            if (customThemeContainer != null) {
                                identifier2 = 2131362768;
                                final PreferenceViewSea settingThemeCustomSelect = (PreferenceViewSea)ViewBindings.findChildViewById(view, identifier2);
                                if (settingThemeCustomSelect != null) {
                                    identifier2 = 2131363005;
                                    final PreferenceViewSea version = (PreferenceViewSea)ViewBindings.findChildViewById(view, identifier2);
                                    if (version != null) {
                                        // The cast assumes the layout's root is a ScrollView; a
                                        // different root type fails here with ClassCastException.
                                        ScrollView root = (ScrollView) view;
                                        ViewParent lineage = root.getParent();
                                        ViewGroup viewGroup = null;
                                        // Any current parent is removed first, because a View that
                                        // already has a parent cannot be added to another
                                        // ViewGroup.
                                        if (lineage instanceof ViewGroup) {
                                            viewGroup = (ViewGroup)lineage;
                                        }
                                        if (viewGroup != null) {
                                            viewGroup.removeView(root);
                                        }
                                        // Layer type 0 is LAYER_TYPE_NONE and background 0 is
                                        // fully transparent ARGB, so whatever sits behind the view
                                        // shows through.
                                        root.setLayerType(0, null);
                                        root.setBackgroundColor(0);
                                        version.setSummary("66.0.1");
                                        long textColor = ThemeViewInflater.this.textColor;
                                        // When textColor equals defaultColor, the titles keep the
                                        // colors set by the layout. Otherwise the converted color
                                        // goes to six rows, which do not include
                                        // settingThemeCustomSelect.
                                        if (textColor != this.defaultColor) {
                                            int titleColor = Bridges.toArgb(textColor);
                                            version.setTextTitleColor(titleColor);
                                            settingSourceCode.setTextTitleColor(titleColor);
                                            settingChatAppTheme.setTextTitleColor(titleColor);
                                            settingTvBadgePreference.setTextTitleColor(titleColor);
                                            settingNightMode.setTextTitleColor(titleColor);
                                            settingSelectColor.setTextTitleColor(titleColor);
                                        }
                                        // Each listener gets the same navigator and its own code:
                                        // 3 for source code, 4 for chat app theme, 5 for custom
                                        // theme select, 6 for night mode and 2 for the badge row.
                                        View.OnClickListener onClickListener = new ClickListener(ThemeViewInflater.this.navigator, 3);
                                        settingSourceCode.setOnClickListener(onClickListener);
                                        onClickListener = new ClickListener(ThemeViewInflater.this.navigator, 4);
                                        settingChatAppTheme.setOnClickListener(onClickListener);
                                        onClickListener = new ClickListener(ThemeViewInflater.this.navigator, 5);
                                        settingThemeCustomSelect.setOnClickListener(onClickListener);
                                        onClickListener = new ClickListener(ThemeViewInflater.this.navigator, 6);
                                        settingNightMode.setOnClickListener(onClickListener);
                                        onClickListener = new ClickListener(ThemeViewInflater.this.navigator, 2);
                                        settingTvBadgePreference.setOnClickListener(onClickListener);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. For example, if settingSelectColor is not found,
        // identifier2 is still 2131362080 and the message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(identifier2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
