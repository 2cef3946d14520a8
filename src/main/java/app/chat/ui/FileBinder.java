/*
 * Binds a generic attachment row: the part's name is set at once and the size text is cleared. The
 * stream is then opened on the computation scheduler, and its available byte count is formatted
 * and set on the main thread. A click emits the part id on the inherited clicks subject. canHandle
 * accepts every part, so this binder must be tried after the more specific ones.
 */
package app.chat.ui;

import android.content.Context;
import android.widget.TextView;

import app.theme.ThemeColors;
import app.theme.ThemeCompose;
import app.ui.binding.FileBinding;
import app.viewhost.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.Locale;

import model.Message;
import model.MmsPart;

/**
 * Binds any other part (a file) into a FileViewHolder: its name, and its size read off the main
 * thread. It comes last among PartAdapter's binders and takes every part the others leave.
 */
public final class FileBinder extends PartBinder {
    public final Context context;
    public ThemeCompose theme;

    public FileBinder(ThemeColors colors, Context context) {
        this.context = context;
        this.theme = new ThemeCompose(colors, null);
    }

    @Override
    public void bind(BaseViewHolder holder, MmsPart part, Message message, boolean showAvatar, boolean hasNext) {
        FileBinding binding = ((FileViewHolder) holder).binding;
        // The id is copied into a local so the click lambda captures a plain long.
        long id = part.getId();
        holder.itemView.setOnClickListener(view -> clicks.onNext(id));
        ((TextView) binding.primaryView).setText(part.getName());
        TextView sizeView = (TextView) binding.secondaryView;
        // Cleared first so a reused holder does not show the previous file's size while the new
        // one is read.
        sizeView.setText("");
        Observable.just(part.getUri())
                .map(uri -> {
                    try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                        return input != null ? formatSize(input.available()) : "";
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sizeView::setText, Throwable::printStackTrace);
    }

    /** The size in B, KB or MB, with one decimal above bytes: 1500 gives "1.5 KB". */
    static String formatSize(int bytes) {
        // Thresholds are decimal: 999 gives "999 B", 1000 gives "1.0 KB" and 2500000 gives "2.5
        // MB"; the default locale picks the decimal mark, so 1500 can read "1,5 KB".
        if (bytes < 1000) {
            return bytes + " B";
        }
        if (bytes < 1000000) {
            return String.format(Locale.getDefault(), "%.1f KB", bytes / 1000f);
        }
        return String.format(Locale.getDefault(), "%.1f MB", bytes / 1000000f);
    }

    @Override
    public boolean canHandle(MmsPart part) {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return 2131560161; // layout message_part_file
    }

    @Override
    public void setTheme(ThemeCompose themeCompose) {
        this.theme = themeCompose;
    }
}
