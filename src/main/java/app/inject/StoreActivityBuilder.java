/*
 * Builder for four store and list screens. Its build returns a members injector from this package,
 * picked by index, rather than a subcomponent. seedInstance must run first: it casts and stores
 * the instance, and build only checks that the stored value is non-null before choosing an
 * injector. The stored instance is not passed to the returned injector.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.flow.RequirementMessages;

import com.jalrifen.formessenger.messages.featuresea.settingsea.swipesea.SwipeActionActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea;

public final class StoreActivityBuilder extends AndroidInjector.Builder {
    /**
     * Typed Object because one field serves all four index cases; its only use is the null check
     * in build.
     */
    public Object activity;
    /**
     * 0, 1 and 2 map to fixed screens; any other value takes the default theme-store branch in
     * both methods.
     */
    public final int index;
    public final AppComponent appComponent;

    public StoreActivityBuilder(AppComponent appComponent, int index) {
        this.index = index;
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector build() {
        switch (this.index) {
            case 0:
                if (this.activity != null) {
                    // The 10 passed here is the case selector of the ActivityMembersInjector, not
                    // this builder's own index.
                    return new ActivityMembersInjector(this.appComponent, 10);
                }
                throw new IllegalStateException(RequirementMessages.buildMessage(EvbeRenActivitySea.class, new StringBuilder(), " must be set"));
            case 1:
                if (this.activity != null) {
                    // SecondaryMembersInjector index 10 falls to its default case, which casts to
                    // SwipeActionActivitySea, matching the type seeded for index 1.
                    return new SecondaryMembersInjector(this.appComponent, 10);
                }
                throw new IllegalStateException(RequirementMessages.buildMessage(SwipeActionActivitySea.class, new StringBuilder(), " must be set"));
            case 2:
                if (this.activity != null) {
                    // ReceiverMembersInjector index 10 reaches its default case, which casts to
                    // the chat list activity, matching the type seeded for index 2.
                    return new ReceiverMembersInjector(this.appComponent, 10);
                }
                throw new IllegalStateException(RequirementMessages.buildMessage(chatlist.ChatListActivity.class, new StringBuilder(), " must be set"));
            default:
                if (this.activity != null) {
                    // Every index other than 0, 1 and 2 is treated as the theme store and uses
                    // ActivityMembersInjector index 11.
                    return new ActivityMembersInjector(this.appComponent, 11);
                }
                throw new IllegalStateException(RequirementMessages.buildMessage(ThemeStoreActivitySea.class, new StringBuilder(), " must be set"));
        }
    }

    @Override
    public final void seedInstance(Object obj) {
        switch (this.index) {
            case 0:
                EvbeRenActivitySea evbeRenActivitySea = (EvbeRenActivitySea) obj;
                evbeRenActivitySea.getClass();
                this.activity = evbeRenActivitySea;
                return;
            case 1:
                SwipeActionActivitySea swipeActionActivitySea = (SwipeActionActivitySea) obj;
                swipeActionActivitySea.getClass();
                this.activity = swipeActionActivitySea;
                return;
            case 2:
                chatlist.ChatListActivity chatListActivity = (chatlist.ChatListActivity) obj;
                chatListActivity.getClass();
                this.activity = chatListActivity;
                return;
            default:
                ThemeStoreActivitySea themeStoreActivitySea = (ThemeStoreActivitySea) obj;
                themeStoreActivitySea.getClass();
                this.activity = themeStoreActivitySea;
                return;
        }
    }
}
