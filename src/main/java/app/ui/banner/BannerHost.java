/*
 * Holds the fragment and the kind number as given, without checks, for the code that handles a
 * tapped banner.
 */
package app.ui.banner;

/**
 * The screen a store banner pager opens a tapped banner's section on (ItemClickListener kind 21):
 * fragment is the store home screen.
 */
public class BannerHost {
    public final Object fragment;
    public final int kind;

    public BannerHost(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
