/*
 * Builds the next ContactsState with one premium flag replaced by value, through
 * ContactsState.copy with a mask whose set bits keep the old fields.
 */
package app.factory;

import kotlin.jvm.functions.Function1;

/**
 * A contacts screen update (a function of the state) for the premium flags: kind 0 sets upgraded
 * (the one-time purchase), any other kind upgradedSub (the subscription).
 */
public final class FlagUpdate implements Function1 {
    public final Boolean value;
    public final int kind;

    public FlagUpdate(Boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        // value is unboxed, so a null Boolean throws NullPointerException here. The false passed
        // for the other flag is ignored because its mask bit keeps the old value.
        boolean flag = value;
        if (kind == 0) {
            // Mask 27 keeps every field but upgraded.
            return ContactsState.copy((ContactsState) state, null, null, flag, false, null, 27);
        }
        // Mask 23 keeps every field but upgradedSub.
        return ContactsState.copy((ContactsState) state, null, null, false, flag, null, 23);
    }
}
