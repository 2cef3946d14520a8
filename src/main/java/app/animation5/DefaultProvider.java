/*
 * Zero-argument factory whose result depends only on the index: 8 gives Unit and every other index
 * gives null, as for the index 0 used by Scaffold.
 */
package app.animation5;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;



public final class DefaultProvider implements Function0 {

    public final int index;

    public DefaultProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int providerIndex = this.index;

        switch (providerIndex) {

            case 8:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
