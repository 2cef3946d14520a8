// Library code (Material text field end icons, media3 and ExoPlayer player controls) that the minifier
// merged into the app's GalleryClickDispatcher (kinds 3 to 13), moved here verbatim; kept out of the build.
package app.media;

import A2.U_2;
import H2.E_2;
import Y7.r_2;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.x_2;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import android.view.View;

/** GalleryClickDispatcher.onClick, kinds 3 to 13. */
abstract class GalleryClickDispatcherMerged {
    static void onClick(Object target, int kind, View view) {
        switch (kind) {
            case 3: {
                Y7.d_2 clearDelegate = (Y7.d_2) target;
                EditText editText = clearDelegate.i;
                // Does nothing if the edit text is not attached; the end-icon callback only fires
                // after the text was cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                }
                return;
            }
            case 4:
                ((Y7.h_2) target).u();
                return;
            case 5: {
                r_2 passwordDelegate = (r_2) target;
                TextView editText = passwordDelegate.f;
                if (editText != null) {
                    // The cursor position is captured before changing the transformation, which
                    // resets the selection, and is restored after.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView currentText = passwordDelegate.f;
                    if (currentText != null && currentText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                }
                return;
            }
            case 6:
                PlayerControlView.a((PlayerControlView) target);
                return;
            case 7: {
                PlayerControlView controlView = ((androidx.media3.ui.i_2) target).h;
                U_2 player = controlView.H0;
                // Only acts when the player reports command 29 as available.
                if (player != null && ((A2.j_2) player).N0(29)) {
                    R2.h_2 parameters = ((E_2) controlView.H0).r1();
                    U_2 currentPlayer = controlView.H0;
                    parameters.getClass();
                    R2.g_2 builder = new R2.g_2(parameters);
                    // Builds new track selection parameters from the current ones and pushes them
                    // back to the player.
                    builder.a(1);
                    builder.e(1);
                    R2.h_2 updatedParameters = new R2.h_2(builder);
                    ((E_2) currentPlayer).D1(updatedParameters);
                    String string = controlView.getResources().getString(2131951940);
                    // Updates the displayed setting text at index 1 to match the new state before
                    // closing the popup.
                    controlView.D.e[1] = string;
                    controlView.I.dismiss();
                }
                return;
            }
            case 8: {
                androidx.media3.ui.n_2 holder = (androidx.media3.ui.n_2) target;
                int position = holder.d();
                PlayerControlView controlView = holder.x;
                View anchor = controlView.a0;
                // Position 0 and 1 open the two sub-menus anchored to the settings button; any
                // other row just closes the popup.
                if (position == 0) {
                    anchor.getClass();
                    controlView.e(controlView.E, anchor);
                } else if (position == 1) {
                    anchor.getClass();
                    controlView.e(controlView.G, anchor);
                } else {
                    controlView.I.dismiss();
                }
                return;
            }
            case 9: {
                PlayerControlView controlView = ((androidx.media3.ui.i_2) target).h;
                U_2 player = controlView.H0;
                if (player != null && ((A2.j_2) player).N0(29)) {
                    R2.h_2 parameters = ((E_2) controlView.H0).r1();
                    U_2 currentPlayer = controlView.H0;
                    parameters.getClass();
                    R2.g_2 builder = new R2.g_2(parameters);
                    builder.a(3);
                    // Sets the builder field p to -3 before building, alongside the other option
                    // on the same builder.
                    builder.p = -3;
                    R2.h_2 updatedParameters = new R2.h_2(builder);
                    ((E_2) currentPlayer).D1(updatedParameters);
                    controlView.I.dismiss();
                }
                return;
            }
            case 10: {
                x_2 layoutManager = (x_2) target;
                layoutManager.i();
                // Only the two recognised button ids start an animation; other views just get the
                // reset from i().
                if (view.getId() == 2131362180) {
                    layoutManager.q.start();
                } else if (view.getId() == 2131362179) {
                    layoutManager.r.start();
                }
                return;
            }
            case 11:
                StyledPlayerControlView.a((StyledPlayerControlView) target);
                return;
            case 12: {
                com.google.android.exoplayer2.ui.n_2 holder = (com.google.android.exoplayer2.ui.n_2) target;
                int position = holder.d();
                StyledPlayerControlView controlView = holder.x;
                View anchor = controlView.T;
                if (position == 0) {
                    anchor.getClass();
                    controlView.c(controlView.D, anchor);
                } else if (position == 1) {
                    anchor.getClass();
                    controlView.c(controlView.F, anchor);
                } else {
                    controlView.G.dismiss();
                }
                return;
            }
            case 13: {
                x_2 layoutManager = (x_2) target;
                layoutManager.i();
                if (view.getId() == 2131362180) {
                    layoutManager.q.start();
                } else if (view.getId() == 2131362179) {
                    layoutManager.r.start();
                }
                return;
            }
        }
    }
}
