package mainscreen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import app.inject.AppComponent;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the lazy parts of the main screen, and runs its no-argument callbacks; kind picks which:
 * 2 the view model, 3 the swipe helper of the list, 12 the end of the setup-complete prompt, the
 * others the click streams of the screen.
 */
public final class MainInitializer implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainInitializer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                // One view model per screen, kept across configuration changes.
                final AppComponent component = AppComponent.instance();
                ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new MainViewModel(component.conversationRepository(), component.syncRepository(),
                                component.permissionChecker(), component.billingManager());
                    }
                };
                return new ViewModelProvider(this.activity, factory).get(MainViewModel.class);
            }
            case 3:
                return new ItemTouchHelper(this.activity.itemTouchCallback);
            case 12:
                return Unit.INSTANCE;
            default:
                return PublishSubject.create();
        }
    }
}
