/*
 * Creates one of eleven two-dependency objects per get(), selected by the kind passed to the
 * constructor: 0 DateDisplay, 1 ServiceHelper, 2 ScreenController, 3 MessageInteractor, 4
 * ConversationInteractor, 5 MessageTask, 6 SyncTask, 7 BackgroundStyler, 8 DrawableTinter, 9
 * TextStyler, and any other value ViewTinter. Each get() builds a new instance, reading first and
 * then second.
 */
package app.theme;

import G9.Tracker;

import com.bluelinelabs.conductor.Router;

import V9.ServiceHelper;

import Va.ScreenController;

import Z9.ServiceManager;

import android.content.Context;

import app.data2.MessageRepository;
import app.data2.SyncRepository;

import app.threads.ChangeNotifier;
import app.threads.ConversationInteractor;
import app.threads.ConversationTask;
import app.threads.MessageInteractor;
import app.threads.MessageTask;
import app.threads.SyncTask;

import app.data2.ConversationRepository;

import za.BackgroundStyler;
import za.DrawableTinter;
import app.theme.TextStyler;
import za.ViewTinter;

import pa.AnalyticsTracker;

public final class ModuleFactory implements dagger.internal.Factory {

    public final int kind;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;

    /**
     * first and second carry no type, so their order must match the case. Kinds 7, 8 and the
     * default take ThemeColors then Context, while kind 0 takes Context then DateFormatter. A
     * swapped pair fails with ClassCastException at get().
     */
    public ModuleFactory(final javax.inject.Provider first, final javax.inject.Provider second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // kind is not range-checked here, so 10, -1 or any other unlisted value builds a
        // ViewTinter.
        switch (this.kind) {
            case 0: {
                return new DateDisplay((Context)this.first.get(), (DateFormatter)this.second.get());
            }
            case 1: {
                return new ServiceHelper((Context)this.first.get(), (ServiceManager)this.second.get());
            }
            case 2: {
                return new ScreenController((Router)this.first.get(), (Tracker)this.second.get());
            }
            case 3: {
                return new MessageInteractor((ConversationRepository)this.first.get(), (MessageRepository)this.second.get());
            }
            case 4: {
                return new ConversationInteractor((ConversationRepository)this.first.get(), (ConversationTask)this.second.get());
            }
            case 5: {
                return new MessageTask((MessageRepository)this.first.get(), (ChangeNotifier)this.second.get());
            }
            case 6: {
                return new SyncTask((SyncRepository)this.first.get(), (ChangeNotifier)this.second.get());
            }
            case 7: {
                return new BackgroundStyler((ThemeColors)this.first.get(), (Context)this.second.get());
            }
            case 8: {
                return new DrawableTinter((ThemeColors)this.first.get(), (Context)this.second.get());
            }
            case 9: {
                return new TextStyler((AnalyticsTracker)this.first.get(), (ThemeColors)this.second.get());
            }
            default: {
                return new ViewTinter((ThemeColors)this.first.get(), (Context)this.second.get());
            }
        }
    }
}
