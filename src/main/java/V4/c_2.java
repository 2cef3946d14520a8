/*
 * Holds a controller, an intent and a request code until a() asks that Conductor controller to
 * start the activity for a result. Nothing starts before a() is called, and each call starts the
 * activity again.
 */
package V4;

import android.content.Intent;

import com.bluelinelabs.conductor.Controller;

/**
 * A screen's request to start an activity for a result, run by a() (the screen starts it; Conductor
 * holds it until the screen has a router).
 */
public final class c_2 {
    public final Controller controller;
    public final Intent intent;
    public final int requestCode;

    public c_2(Controller controller, Intent intent, int requestCode) {
        this.controller = controller;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public final void a() {
        controller.startActivityForResult(intent, requestCode);
    }
}
