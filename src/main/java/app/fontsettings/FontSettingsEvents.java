/*
 * Turns values from the font settings UI into objects pushed onto the presenter's eventSubject,
 * with kind choosing which object is built. FontSettingsFragment subscribes kind 5, the default
 * branch, to the text size dialog's events and kind 1 to the font dialog's events; both carry the
 * selected index. Apart from building the object, no branch does any work itself, so every state
 * change happens wherever eventSubject is consumed.
 */
package app.fontsettings;

import actions.FontSelectAction;

import app.factory.StateReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.ui.tasks.MultiStepContinuation;

public final class FontSettingsEvents implements Function1, settings.SettingsConsumer {
    public final int kind;
    public final ThemeColors presenter;

    public FontSettingsEvents(ThemeColors presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Integer id = (Integer) arg;
                ThemeColors backgroundPresenter = presenter;

                FontSettingsStateUpdate fontSettingsStateUpdate =
                        new FontSettingsStateUpdate(presenter, id, 0);
                backgroundPresenter.eventSubject.onNext(fontSettingsStateUpdate);
                return Unit.INSTANCE;
            }

            case 1: { // font dialog item selected
                Integer index = (Integer) arg;

                // Index 0 gives idx 0 and every other index gives 2; for example, index 3 builds a
                // FontSelectAction with fontFamilies[3] and idx 2. A null index yields 2, but
                // checkNotNull on the next step then throws.
                int idx = (index == null || index.intValue() != 0) ? 2 : 0;
                final ThemeColors presenter2 = presenter;

                Intrinsics.checkNotNull(index);

                // An index outside fontFamilies throws ArrayIndexOutOfBoundsException before
                // anything is emitted.
                String displayName = presenter2.fontFamilies[index];

                FontSelectAction fontSelectAction =
                        new FontSelectAction(displayName, presenter2, idx, 2);
                presenter2.eventSubject.onNext(fontSelectAction);

                return Unit.INSTANCE;
            }

            case 2: { // font name
                String fontName = (String) arg;
                ThemeColors backgroundPresenter = presenter;

                MultiStepContinuation multiStepContinuation =
                        new MultiStepContinuation(21, fontName, backgroundPresenter);
                backgroundPresenter.eventSubject.onNext(multiStepContinuation);
                return Unit.INSTANCE;
            }

            case 3: {
                Boolean isTextSize = (Boolean) arg;
                StateReducer stateReducer = new StateReducer(isTextSize, 22);
                presenter.eventSubject.onNext(stateReducer);
                return Unit.INSTANCE;
            }

            case 4: {
                Boolean isShowingRow = (Boolean) arg;
                StateReducer stateReducer = new StateReducer(isShowingRow, 21);
                presenter.eventSubject.onNext(stateReducer);
                return Unit.INSTANCE;
            }

            default: { // text size dialog item selected
                Integer index = (Integer) arg;
                FontSettingsStateUpdate fontSettingsStateUpdate =
                        new FontSettingsStateUpdate(presenter, index, 1);
                presenter.eventSubject.onNext(fontSettingsStateUpdate);
                return Unit.INSTANCE;
            }
        }
    }
}
