/*
 * Takes a Context and returns one view from a binding after removing it from its current parent:
 * type 0 returns the NativeAdsView, and any other type returns the LiteTextView. A View can have
 * only one parent, and Android throws IllegalStateException when adding a view that still has one,
 * so detaching first lets the caller place the returned view elsewhere.
 */
package app.startup;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.i1_2;

import com.control.libads.ads.nativeAds.NativeAdsView;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewDetacher implements Function1 {
    public final int type;
    public final i1_2 binding;

    public ViewDetacher(i1_2 binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup;
        int type = this.type;
        Context context = (Context) obj;
        i1_2 binding = this.binding;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "it");
                ViewParent parent = ((NativeAdsView) binding.D).getParent();
                // If the parent is missing or is not a ViewGroup, the view is left where it is but
                // is still returned.
                ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                NativeAdsView view = (NativeAdsView) binding.D;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(view);
                }
                return view;
            default:
                Intrinsics.checkNotNullParameter(context, "it");
                ViewParent parent2 = ((LiteTextView) binding.F).getParent();
                if (parent2 instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent2;
                } else {
                    viewGroup = null;
                }
                LiteTextView view2 = (LiteTextView) binding.F;
                if (viewGroup != null) {
                    viewGroup.removeView(view2);
                }
                return view2;
        }
    }
}
