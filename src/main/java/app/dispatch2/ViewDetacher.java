/*
 * Turns a Context into one view taken from the main binding: classId 0 picks decorFrame, 1 picks
 * bottomNavigation, 2 picks sideView and any other id picks bannerAds. Each branch checks that the
 * Context is not null but does not use it otherwise. It removes the view from its parent when that
 * parent is a ViewGroup, then returns the binding's view instance. Repeated calls therefore hand
 * back the same view rather than a new one.
 */
package app.dispatch2;

import app.binding.ActivityMainBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Detaches one view of the main binding from its parent and returns it; {@code classId} picks the view.
 */
public final class ViewDetacher implements Function1 {
    public final int classId;
    public final ActivityMainBinding binding;

    public ViewDetacher(ActivityMainBinding activityMainBinding, int i) {
        this.classId = i;
        this.binding = activityMainBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        Context context = (Context) obj;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "it");
                ActivityMainBinding activityMainBinding = this.binding;
                // Removing the view first matters because a view can have only one parent, and
                // adding a still-attached view to another parent throws IllegalStateException. If
                // there is no parent, or the parent is not a ViewGroup, the view is returned as it
                // is.
                ViewParent parent = ((FrameLayout) activityMainBinding.decorFrame).getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                FrameLayout frameLayout = (FrameLayout) activityMainBinding.decorFrame;
                if (viewGroup != null) {
                    viewGroup.removeView(frameLayout);
                }
                return frameLayout;
            case 1:
                Intrinsics.checkNotNullParameter(context, "it");
                ActivityMainBinding activityMainBinding2 = this.binding;
                ViewParent parent2 = ((BottomNavigationView) activityMainBinding2.bottomNavigation).getParent();
                ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) activityMainBinding2.bottomNavigation;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(bottomNavigationView);
                }
                return bottomNavigationView;
            case 2:
                Intrinsics.checkNotNullParameter(context, "it");
                ActivityMainBinding activityMainBinding3 = this.binding;
                ViewParent parent3 = ((View) activityMainBinding3.sideView).getParent();
                ViewGroup viewGroup3 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
                View view = (View) activityMainBinding3.sideView;
                if (viewGroup3 != null) {
                    viewGroup3.removeView(view);
                }
                return view;
            // Every id other than 0, 1 and 2 falls through to the banner, so an out-of-range id
            // does not fail.
            default:
                Intrinsics.checkNotNullParameter(context, "it");
                ActivityMainBinding activityMainBinding4 = this.binding;
                ViewParent parent4 = ((BannerAdsView) activityMainBinding4.bannerAds).getParent();
                ViewGroup viewGroup4 = parent4 instanceof ViewGroup ? (ViewGroup) parent4 : null;
                BannerAdsView bannerAdsView = (BannerAdsView) activityMainBinding4.bannerAds;
                if (viewGroup4 != null) {
                    viewGroup4.removeView(bannerAdsView);
                }
                return bannerAdsView;
        }
    }
}
