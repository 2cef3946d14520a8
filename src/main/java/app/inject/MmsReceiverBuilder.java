/*
 * Builds an injector for an MMS receiver. build checks that seedInstance supplied the receiver,
 * then returns a lambda that ignores its argument. The app component passed to the constructor is
 * not stored.
 */
package app.inject;

import app.flow.RequirementMessages;

import dagger.android.AndroidInjector;

import com.jalrifen.formessenger.messages.datasea.receiver.MmsReceiverSea;

public final class MmsReceiverBuilder extends AndroidInjector.Builder {
    public MmsReceiverSea receiver;

    public MmsReceiverBuilder(AppComponent appComponent) {}

    @Override
    public final AndroidInjector build() {
        if (this.receiver == null) {
            throw new IllegalStateException(RequirementMessages.buildMessage(MmsReceiverSea.class, new StringBuilder(), " must be set"));
        }
        // MmsReceiverSea has no members to fill, so its injector does nothing.
        return instance -> { };
    }

    @Override
    public final void seedInstance(Object obj) {
        MmsReceiverSea mmsReceiverSea = (MmsReceiverSea) obj;
        // getClass() throws NullPointerException on null, so a null receiver fails here rather
        // than later in build.
        mmsReceiverSea.getClass();
        this.receiver = mmsReceiverSea;
    }
}
