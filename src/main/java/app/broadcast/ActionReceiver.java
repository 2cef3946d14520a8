/*
 * One broadcast receiver does one of two jobs, chosen by the value passed to its constructor. Type
 * 0 clears two flags under a shared lock, logs a message and then passes the context to j1_2.G.
 * Any other type maps an HDMI audio plug-state extra onto the static field Tk.b.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.F9_2;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.fc_2;
import com.google.android.gms.internal.measurement.j1_2;

public final class ActionReceiver extends BroadcastReceiver
{
    // 0 resets the ad debug logging state; any other value tracks HDMI audio plug changes
    public final int type;

    public ActionReceiver(int type) {
        super();
        this.type = type;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                // Both flags are cleared while holding fc_2.b, so code that synchronizes on the
                // same object sees them reset together.
                synchronized (fc_2.b)
                {
                    fc_2.c = false;
                    fc_2.d = false;
                    F9_2.h("Ad debug logging enablement is out of date.");
                }
                j1_2.G(context);
                break;
            default:
                // Intents with any other action are ignored. Calling equals on the constant also
                // handles a null action.
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // The default -1 is used when the extra is missing and matches neither branch,
                    // so Tk.b stays unchanged. For example, state 0 sets Tk.b to 1 and state 1
                    // sets it to 2.
                    int plugState = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (plugState == 0) {
                        Tk.b = 1;
                    } else if (plugState == 1) {
                        Tk.b = 2;
                    }
                }
        }
    }
}
