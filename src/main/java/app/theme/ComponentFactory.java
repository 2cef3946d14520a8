/*
 * Builds a new dependency object on every get(), with the class chosen by which constructor made
 * the factory: the one starting with two Provider parameters sets kind 0 for NotificationHelper,
 * the one taking three Cb.c_2 values sets kind 1 for ContactRepository, and the one starting with
 * Cb.b sets kind 2 for MessageRepository. The six fields are shared slots whose content depends on
 * kind. For example, second holds the ThemeColors provider for kind 0 but the PhoneNumberChecker
 * one for the other kinds. Dependencies are fetched in the argument order of the chosen
 * constructor call.
 */
package app.theme;

import Wa.ProfileStore;

import X9.ContactLoader;

import Z9.ConversationTracker;
import Z9.IdProvider;

import android.content.Context;

import app.data2.ContactRepository;
import app.data2.MessageRepository;
import app.data2.SyncRepository;

import app.phone.PhoneNumberChecker;

import ma.ContactMapper;
import ma.RecipientMapper;

import app.data2.ConversationRepository;

import pa.AnalyticsTracker;

public final class ComponentFactory implements dagger.internal.Factory {

    /**
     * get() matches 0 and 1 explicitly and sends every other value to the MessageRepository case;
     * the constructors only ever set 0, 1 or 2.
     */
    public final int kind;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final dagger.internal.Factory third;
    public final javax.inject.Provider fourth;
    public final dagger.internal.Factory fifth;

    public ComponentFactory(final javax.inject.Provider first, final Cb.c_2 sixth, final Cb.c_2 third, final Cb.c_2 fifth, final javax.inject.Provider second, final javax.inject.Provider fourth) {
        this.kind = 1;
        this.first = first;
        this.sixth = sixth;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
    }

    public ComponentFactory(final Cb.b sixth, final javax.inject.Provider first, final Cb.d_2 third, final javax.inject.Provider second, final javax.inject.Provider fourth, final Cb.b fifth) {
        this.kind = 2;
        this.sixth = sixth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public final javax.inject.Provider sixth;

    public ComponentFactory(final javax.inject.Provider first, final javax.inject.Provider second, final Cb.b third, final javax.inject.Provider fourth, final Cb.b fifth, final javax.inject.Provider sixth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new NotificationHelper((Context)this.first.get(), (ThemeColors)this.second.get(), (ConversationRepository)((Cb.b)this.third).get(), (AnalyticsTracker)this.fourth.get(), (MessageRepository)((Cb.b)this.fifth).get(), (PhoneNumberChecker)this.sixth.get());
            }
            case 1: {
                // Each slot is cast to the exact type that the kind-1 constructor stored in it, so
                // reading a slot under the wrong kind would throw ClassCastException.
                return new ContactRepository((Context)this.first.get(), (ContactLoader)((Cb.c_2)this.sixth).get(), (ContactMapper)((Cb.c_2)this.third).get(), (RecipientMapper)((Cb.c_2)this.fifth).get(), (PhoneNumberChecker)this.second.get(), (ProfileStore)this.fourth.get());
            }
            default: {
                return new MessageRepository((ConversationTracker)((Cb.b)this.sixth).get(), (Context)this.first.get(), (IdProvider)((Cb.d_2)this.third).get(), (PhoneNumberChecker)this.second.get(), (AnalyticsTracker)this.fourth.get(), (SyncRepository)((Cb.b)this.fifth).get());
            }
        }
    }
}
