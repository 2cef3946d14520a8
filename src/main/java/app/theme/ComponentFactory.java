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

import oa.ConversationRepository;

import pa.AnalyticsTracker;

/**
 * Provider switch whose constructor overload sets kind. Some fields then hold Cb types and are
 * cast back to those types in get().
 */
public final class ComponentFactory implements Qb.b {

    public final int kind;
    public final jc.a_2 first;
    public final jc.a_2 second;
    public final Qb.b third;
    public final jc.a_2 fourth;
    public final Qb.b fifth;

    /**
     * This overload sets kind 1 and builds a ContactRepository.
     */
    public ComponentFactory(final jc.a_2 first, final Cb.c_2 sixth, final Cb.c_2 third, final Cb.c_2 fifth, final jc.a_2 second, final jc.a_2 fourth) {
        this.kind = 1;
        this.first = first;
        this.sixth = sixth;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * This overload sets kind 2 and builds a MessageRepository.
     */
    public ComponentFactory(final Cb.b sixth, final jc.a_2 first, final Cb.d_2 third, final jc.a_2 second, final jc.a_2 fourth, final Cb.b fifth) {
        this.kind = 2;
        this.sixth = sixth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public final jc.a_2 sixth;

    /**
     * This overload sets kind 0 and builds a NotificationHelper.
     */
    public ComponentFactory(final jc.a_2 first, final jc.a_2 second, final Cb.b third, final jc.a_2 fourth, final Cb.b fifth, final jc.a_2 sixth) {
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
                return new ContactRepository((Context)this.first.get(), (ContactLoader)((Cb.c_2)this.sixth).get(), (ContactMapper)((Cb.c_2)this.third).get(), (RecipientMapper)((Cb.c_2)this.fifth).get(), (PhoneNumberChecker)this.second.get(), (ProfileStore)this.fourth.get());
            }
            default: {
                return new MessageRepository((ConversationTracker)((Cb.b)this.sixth).get(), (Context)this.first.get(), (IdProvider)((Cb.d_2)this.third).get(), (PhoneNumberChecker)this.second.get(), (AnalyticsTracker)this.fourth.get(), (SyncRepository)((Cb.b)this.fifth).get());
            }
        }
    }
}
