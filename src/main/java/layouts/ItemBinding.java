package layouts;

import android.view.View;

import binding.LazyInit;

/**
 * The views of a sticker or theme row under the names the store lists read (ChatListAdapter
 * modes 0 and 2). The row binding ({@link LazyInit}) fills them from its own views, by layout.
 */
public abstract class ItemBinding {
    /** The thumbnail of a theme row; the subtitle of a sticker card. */
    public View contentView;
    /** The title of a theme row; the card's border view of a sticker card. */
    public View labelView;
    /** The premium icon of a theme row; the title of a sticker card. */
    public View secondaryView;
    /** The icon tinted with the theme colour (theme row: the premium icon; sticker card: the badge). */
    public View iconView;
    /** The sticker card's preview image. */
    public View avatarView;
    /** The row's root view (set by bind). */
    public View root;

    /** Binds a theme row (layout theme_list_item), as {@link LazyInit#bind(View)}. */
    public static ItemBinding bind(View rootView) {
        ItemBinding binding = LazyInit.bind(rootView);
        binding.root = rootView;
        return binding;
    }
}
