/*
 * Forwards a chosen list index to a NotificationPrefsViewModel as a PrefsChoiceEvent that also
 * carries the captured options array, posted on viewModel.actions.
 */
package app.notificationprefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Handler for Integer -> Unit, carrying the captured options array. */
public final class PrefsOptionHandler implements Function1 {
    /**
     * Maps to a PrefsChoiceEvent code that is a different number: kind 0 sends 3, kind 1 sends 0,
     * kind 2 sends 2, and every other kind sends 1.
     */
    public final int kind;
    public final NotificationPrefsViewModel viewModel;
    public final String[] options;

    public PrefsOptionHandler(NotificationPrefsViewModel viewModel, String[] options, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.options = options;
    }

    @Override
    public final Object invoke(Object a) {
        switch (kind) {
            case 0: {
                // The index is passed on without any range check against options.
                Integer i = (Integer) a;
                PrefsChoiceEvent choiceEvent = new PrefsChoiceEvent(options, i, 3);
                viewModel.actions.setValue(choiceEvent);
                break;
            }
            case 1: {
                Integer i = (Integer) a;
                PrefsChoiceEvent choiceEvent = new PrefsChoiceEvent(options, i, 0);
                viewModel.actions.setValue(choiceEvent);
                break;
            }
            case 2: {
                Integer i = (Integer) a;
                PrefsChoiceEvent choiceEvent = new PrefsChoiceEvent(options, i, 2);
                viewModel.actions.setValue(choiceEvent);
                break;
            }
            default: {
                Integer i = (Integer) a;
                PrefsChoiceEvent choiceEvent = new PrefsChoiceEvent(options, i, 1);
                viewModel.actions.setValue(choiceEvent);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
