/*
 * Adds no behaviour of its own: the constructor hands the fragment and kind straight to
 * BannerHost.
 */
package paging;

import app.ui.banner.BannerHost;

/**
 * The store home banner pager's host under the name the store home screen builds it by: a
 * tapped banner opens its section on the fragment (ItemClickListener kind 21).
 */
public class PageChangeListener extends BannerHost {
    public PageChangeListener(Object fragment, int kind) {
        super(fragment, kind);
    }
}
