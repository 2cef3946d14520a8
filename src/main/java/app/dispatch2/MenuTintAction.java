/*
 * Applies a ThemeCompose to menus or builds a themed image, with the branch chosen by mode. Modes
 * 0 to 2 take a Menu and tint each item icon, 0 and 1 with the highlight color and 2 with the
 * selected color. Other modes take a Context and return a ThemeSMSImageViewSea set to center crop
 * and themed through applyTheme(theme, false), in place of Unit. MainActionHandler's theme branch
 * builds mode 0.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.jalrifen.formessenger.messages.commonsea.widget.ThemeSMSImageViewSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import app.blocked.ui.CommonUtils;
import app.theme.ThemeCompose;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MenuTintAction implements Function1 {
    public final ThemeCompose themeColors;
    public final int mode;

    public MenuTintAction(ThemeCompose themeData, int index) {
        this.mode = index;
        this.themeColors = themeData;
    }

    @Override
    public final Object invoke(Object menuContext) {
        Unit singletonObject = Unit.INSTANCE;
        ThemeCompose themeSchemeCache = this.themeColors;
        switch (mode) {
            case 0:
                Menu menuLayout = (Menu) menuContext;
                int sessionEventCount = MainActivity.NO_VALUE;
                // A null menu is rejected here with an exception naming the parameter "menu".
                Intrinsics.checkNotNullParameter(menuLayout, "menu");
                int menuLimit = 0;
                // size is read on each pass, so an empty menu leaves the loop at once; with three
                // items, indexes 0, 1 and 2 are tinted in turn.
                while (menuLimit < menuLayout.size()) {
                    int viewState = menuLimit++;
                    MenuItem currentItem = menuLayout.getItem(viewState);
                    if (currentItem == null) {
                        // A null item at an index below size is reported as out of bounds.
                        throw new IndexOutOfBoundsException();
                    }
                    Drawable archiveObject = currentItem.getIcon();
                    if (archiveObject != null) {
                        // setTint changes the drawable in place, and setIcon then puts it back on
                        // the item; an item without an icon keeps a null icon.
                        archiveObject.setTint(themeSchemeCache.getHighlightColor());
                    } else {
                        archiveObject = null;
                    }
                    currentItem.setIcon(archiveObject);
                }
                return singletonObject;
            case 1:
                Menu menuWrapper = (Menu) menuContext;
                int viewManagerCount = ArchiveActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(menuWrapper, "menu");
                int menuBound = 0;
                while (menuBound < menuWrapper.size()) {
                    int viewCounter = menuBound++;
                    MenuItem ignoredItem = menuWrapper.getItem(viewCounter);
                    if (ignoredItem == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    Drawable visibleObject = ignoredItem.getIcon();
                    if (visibleObject != null) {
                        // Same loop and color as mode 0.
                        visibleObject.setTint(themeSchemeCache.getHighlightColor());
                    } else {
                        visibleObject = null;
                    }
                    ignoredItem.setIcon(visibleObject);
                }
                return singletonObject;
            case 2:
                Menu menuBuilder = (Menu) menuContext;
                int displayData = SamReplyActivitySea.NO_VALUE;
                Intrinsics.checkNotNullParameter(menuBuilder, "menu");
                int menuCount = 0;
                while (menuCount < menuBuilder.size()) {
                    int menuIndex = menuCount++;
                    MenuItem selectedItem = menuBuilder.getItem(menuIndex);
                    if (selectedItem == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    Drawable activeObject = selectedItem.getIcon();
                    if (activeObject != null) {
                        // Mode 2 differs from modes 0 and 1 only by using the selected color.
                        activeObject.setTint(themeSchemeCache.getSelectedColor());
                    } else {
                        activeObject = null;
                    }
                    selectedItem.setIcon(activeObject);
                }
                return singletonObject;
            default:
                Context contextWrapper = (Context) menuContext;
                // The built view is returned as the result in place of Unit, so callers of this
                // mode must expect a view.
                ThemeSMSImageViewSea imageHelper = CommonUtils.createImageView(contextWrapper, "ctx", contextWrapper, null);
                CommonUtils.setLayoutSize(-1, -1, imageHelper);
                CommonUtils.applyImageStyle(imageHelper, ImageView.ScaleType.CENTER_CROP, 0, null);
                imageHelper.applyTheme(themeSchemeCache, false);
                return imageHelper;
        }
    }
}
