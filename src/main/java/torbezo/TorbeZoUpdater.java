/*
 * A general-purpose Function1 that holds a target object and a kind, where the kind fixes both the
 * target's type and the argument's type. Kinds 0 and 1 are state reducers that replace the theme
 * entity or the sync status of a TorbeZoState. Kind 2 puts a file-name map into a DownloadAdapter.
 * Kinds 3, 4 and the default recolour the toolbars of three different activities from a
 * ThemeCompose. Kind 5 reads a media duration from a URI. If a constructor call pairs a target
 * with the wrong kind, the casts in invoke throw ClassCastException.
 */
package torbezo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;
import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea;

import binding.BackgroundBinding;

import download.DownloadAdapter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.chat.ui.SoundBinder;

import sync.SyncState;

import app.theme.ThemeCompose;

public final class TorbeZoUpdater implements Function1 {

    /**
     * Its type depends on kind: a ThemeEntity or SyncState for the reducers, an adapter, an
     * activity, or a SoundBinder.
     */
    public final Object target;

    public final int kind;

    public TorbeZoUpdater(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override 
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Object object_2 = this.target;
        switch (kind) {
            case 0:
                TorbeZoState torbeZoState = (TorbeZoState) object;
                Intrinsics.checkNotNullParameter(torbeZoState, "$this$newState");
                // Mask 7 keeps syncing and both flags, so only the theme entity changes; the
                // target may be null here.
                return TorbeZoState.copy(torbeZoState, null, false, false, (ThemeEntity) object_2, 7);
            case 1:
                TorbeZoState torbeZoState_2 = (TorbeZoState) object;
                Intrinsics.checkNotNullParameter(torbeZoState_2, "$this$newState");
                SyncState status = (SyncState) object_2;
                // Mask 14 keeps both flags and the theme, so only syncing is replaced; a null
                // status throws here before copy is reached.
                Intrinsics.checkNotNull(status);
                return TorbeZoState.copy(torbeZoState_2, status, false, false, null, 14);
            case 2:
                Map fileNames = (Map) object;
                Intrinsics.checkNotNull(fileNames);
                DownloadAdapter downloadAdapter = (DownloadAdapter) object_2;
                // Fails on a null adapter before its field is written.
                downloadAdapter.getClass();
                downloadAdapter.fileNames = fileNames;
                // The whole map is replaced, so every row is refreshed rather than individual
                // items.
                downloadAdapter.notifyDataSetChanged();
                return unit;
            case 3:
                ThemeCompose themeCompose = (ThemeCompose) object;
                MyThemeActivitySea myThemeActivitySea = (MyThemeActivitySea) object_2;
                BackgroundBinding backgroundBinding = myThemeActivitySea.mBinding;
                if (backgroundBinding != null) {
                    Toolbar toolbar = (Toolbar) backgroundBinding.toolbar;
                    // The existing overflow icon is tinted in place with the selected colour and
                    // set back on the toolbar; a missing icon stays null.
                    Drawable overflowIcon = toolbar.getOverflowIcon();
                    if (overflowIcon != null) {
                        overflowIcon.setTint(themeCompose.getSelectedColor());
                    } else {
                        overflowIcon = null;
                    }
                    toolbar.setOverflowIcon(overflowIcon);
                    BackgroundBinding backgroundBinding2 = myThemeActivitySea.mBinding;
                    if (backgroundBinding2 != null) {
                        ((LiteTextView) backgroundBinding2.toolbarTitle).setTextColor(themeCompose.getHighlightColor());
                        // Title colour and activity accent use the same highlight colour, and they
                        // are set only when both binding reads succeed.
                        myThemeActivitySea.applyThemeColor(themeCompose.getHighlightColor());
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 4:
                int defaultIndex = EvbeRenActivitySea.DEFAULT_INDEX;
                EvbeRenActivitySea evbeRenActivitySea = (EvbeRenActivitySea) object_2;
                BackgroundBinding s = evbeRenActivitySea.getBinding();
                ((LiteTextView) s.toolbarTitle).setTextColor(((ThemeCompose) object).getHighlightColor());
                evbeRenActivitySea.applyThemeColor(((ThemeCompose) object).getHighlightColor());
                return unit;
            case 5:
                Uri uri = (Uri) object;
                Intrinsics.checkNotNullParameter(uri, "it");
                Context context = ((SoundBinder) object_2).context;
                Intrinsics.checkNotNullParameter(context, "context");
                // Stays 0 when the source cannot be opened, has no duration, or holds a value that
                // is not an integer; the exception is printed and not rethrown.
                int duration = 0;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(context, uri);
                    // 9 is the duration key
                    String value = retriever.extractMetadata(9);
                    if (value != null) {
                        duration = Integer.parseInt(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike the other kinds, this one returns a boxed Integer instead of Unit or a
                // state.
                return duration;
            default:
                int defaultIndex2 = ThemeStoreActivitySea.DEFAULT_INDEX;
                ThemeStoreActivitySea themeStoreActivitySea = (ThemeStoreActivitySea) object_2;
                BackgroundBinding s2 = themeStoreActivitySea.getBinding();
                ((LiteTextView) s2.toolbarTitle).setTextColor(((ThemeCompose) object).getHighlightColor());
                themeStoreActivitySea.applyThemeColor(((ThemeCompose) object).getHighlightColor());
                return unit;
        }
    }
}
