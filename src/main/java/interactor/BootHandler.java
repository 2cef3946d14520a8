/*
 * Runs once after boot: scheduleAll reads every scheduled message from Realm, re-arms the alarm of
 * each future one and returns the ids of the overdue ones. Those ids then go one at a time to
 * SendScheduledMessage, and concatMap keeps the sends in order without overlap.
 */
package interactor;

import app.threads.FlowableMapper;

import io.reactivex.Flowable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import manager.ContextHelper;
import model.ScheduledMessage;

/**
 * After the phone starts (params: Unit), the alarms of the scheduled messages are gone: the
 * messages whose time has passed are sent now, the others get their alarm again.
 */
public final class BootHandler extends FlowableMapper {
    public final ContextHelper alarms;
    public final SendScheduledMessage sendScheduledMessage;

    public BootHandler(ContextHelper alarms, SendScheduledMessage sendScheduledMessage) {
        this.alarms = alarms;
        this.sendScheduledMessage = sendScheduledMessage;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        // fromCallable defers the Realm read until subscription; an empty due list completes
        // without sending anything.
        return Flowable.fromCallable(this::scheduleAll)
                .flatMap(due -> Flowable.fromIterable(due).concatMap(id -> sendScheduledMessage.toFlowable(id)));
    }

    /** Sets the alarms of the messages still to come; returns the ids of those that are due. */
    private List<Long> scheduleAll() {
        List<Long> due = new ArrayList<>();
        long now = System.currentTimeMillis();
        Realm realm = Realm.getDefaultInstance();
        for (ScheduledMessage message : realm.where(ScheduledMessage.class).findAll()) {
            // A date equal to now counts as due; e.g. date 1000 with now 1000 is sent at once, not
            // re-armed.
            if (message.getDate() <= now) {
                due.add(message.getId());
            } else {
                alarms.setAlarm(message.getDate(), alarms.getScheduledMessageIntent(message.getId()));
            }
        }
        // Closed only after the loop, since the results are read from this open instance; the due
        // list already holds plain ids.
        realm.close();
        return due;
    }
}
