/*
 * Persists a background choice when the fragment's gradient or image publisher emits, then signals
 * the change and schedules a refresh. Kind 0 handles a colour array and any other kind handles an
 * image path. In both, an empty input writes the presenter's default type and value instead. After
 * writing, the backgroundChanged preference is flipped and fragment.scheduleRefresh() is called.
 */
package app.ui.compose;

import pa.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundSaveAction implements Function1 {
    /**
     * 0 selects the gradient branch; every other value selects the image-path branch.
     */
    public final int kind;
    public final BackgroundPresenter presenter;
    public final BackgroundFragment fragment;

    public BackgroundSaveAction(BackgroundPresenter presenter, BackgroundFragment fragment, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                int[] it2 = (int[]) p1;
                Intrinsics.checkNotNullParameter(it2, "gradient");
                BackgroundPresenter pres = presenter;
                AnalyticsTracker prefs = pres.prefs;
                try {
                    // An empty array restores the defaults rather than storing a gradient.
                    if (it2.length == 0) {
                        AnalyticsTracker.backgroundType(prefs, 0L, 3).set((String) pres.defaultBackgroundType);
                        AnalyticsTracker.backgroundValue(prefs,  0L, 3).set((String) pres.defaultBackgroundValue);
                    } else {

                        AnalyticsTracker.backgroundType(prefs, 0L, 3).set("GRADIENT");
                        // Joins the colours as signed decimal ints separated by ';', so {-65536,
                        // -16776961} becomes "-65536;-16776961".
                        StringBuilder sb = new StringBuilder();
                        ((Appendable) sb).append((CharSequence)"");
                        int index = 0;
                        for (Object item1 : it2) {
                            if (++index > 1) {
                                ((Appendable) sb).append((CharSequence)";");
                            }
                            String gradientColor = String.valueOf(item1);
                            ((Appendable) sb).append((CharSequence)gradientColor);
                        }
                        ((Appendable) sb).append((CharSequence)"");
                        String comma = sb.toString();
                        AnalyticsTracker.backgroundValue(prefs, 0L, 3).set(comma);
                        // The first two colours become top and bottom; colours past the second
                        // live only in the joined value. With a single colour, it2[1] throws, and
                        // the catch leaves the type, the value and the top colour written but the
                        // bottom colour unchanged.
                        Object startColor = it2[0];
                        AnalyticsTracker.backgroundTopColor(prefs,0L, 3).set((int)startColor);
                        Object endColor = it2[1];
                        AnalyticsTracker.backgroundBottomColor(prefs, 0L,  3).set((int)endColor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Flipping the flag means the stored value changes on every save, even when the
                // same background is saved twice in a row.
                com.f2prateek.rx.preferences2.Preference backGround = prefs.backgroundChanged;

                Boolean value = (Boolean)backGround.get();
                value = !value;
                backGround.set(value);

                // Lên lịch hiệu ứng hiển thị giao diện
                fragment.scheduleRefresh();
                return Unit.INSTANCE;
            default:
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "path");
                BackgroundPresenter presenter2 = presenter;
                int length = it.length();
                AnalyticsTracker prefs2 = presenter2.prefs;
                // A non-empty path is stored as given, with type BITMAP, and backgroundImageSet is
                // set. The empty-path branch does not clear backgroundImageSet.
                if (length > 0) {
                    prefs2.backgroundImageSet.set(true);
                    AnalyticsTracker.backgroundType(prefs2, 0L, 3).set("BITMAP");
                    AnalyticsTracker.backgroundValue(prefs2, 0L, 3).set(it);

                } else {
                    AnalyticsTracker.backgroundType(prefs2, 0L, 3).set((String) presenter2.defaultBackgroundType);
                    AnalyticsTracker.backgroundValue(prefs2, 0L, 3).set((String) presenter2.defaultBackgroundValue);
                }

                com.f2prateek.rx.preferences2.Preference backGround2 = prefs2.backgroundChanged;

                Boolean value2 = (Boolean)backGround2.get();
                value2 = !value2;
                backGround2.set(value2);

                // Lên lịch hiệu ứng hiển thị giao diện
                fragment.scheduleRefresh();
                return Unit.INSTANCE;


        }
    }
}
