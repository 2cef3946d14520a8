/*
 * Hands views held by a MyThemeBinding to a caller that asks for a view from a Context, first
 * taking each view out of its current parent. Kinds 0 and 1 both return the tab layout, and any
 * other kind returns the content view. The Context argument is only checked for null, and the view
 * always comes from the binding.
 */
package app.mytheme;

import app.ui.binding.MyThemeBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabViewRemover implements Function1 {
    public final int kind;
    public final MyThemeBinding binding;

    public TabViewRemover(MyThemeBinding binding, int i) {
        this.kind = i;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        MyThemeBinding binding = this.binding;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "it");
                // Android lets a view have only one parent, and adding a view that already has a
                // parent throws IllegalStateException, so the view is detached before it is
                // returned.
                ViewParent parent = ((TabLayout) binding.tabLayout).getParent();
                ViewGroup group = null;
                // If the parent is not a ViewGroup, or there is no parent, the view is left where
                // it is but still returned.
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                }
                TabLayout tabLayout = (TabLayout) binding.tabLayout;
                if (group != null) {
                    group.removeView(tabLayout);
                }
                // Each call returns the same view object from the binding, not a new view.
                return tabLayout;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "it");
                ViewParent parent = ((TabLayout) binding.tabLayout).getParent();
                ViewGroup group = null;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                }
                TabLayout tabLayout = (TabLayout) binding.tabLayout;
                if (group != null) {
                    group.removeView(tabLayout);
                }
                return tabLayout;
            }
            // Every kind above 1 detaches and returns the content view in the same way.
            default: {
                Intrinsics.checkNotNullParameter(context, "it");
                ViewParent parent = ((View) binding.contentView).getParent();
                ViewGroup group = null;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                }
                View content = (View) binding.contentView;
                if (group != null) {
                    group.removeView(content);
                }
                return content;
            }
        }
    }
}
