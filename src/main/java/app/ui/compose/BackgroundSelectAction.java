/*
 * Reacts to UI events on the background screen by changing the fragment's preview and selection
 * state; it writes no preferences. Kind 0 applies a tapped GradientModel. Any other kind opens the
 * system content picker, whose result comes back to BackgroundFragment.onActivityResult under
 * request code 643.
 */
package app.ui.compose;

import core.BackgroundBinding;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;

import model.GradientModel;

import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundSelectAction implements Function1 {
    public final int kind;
    public final BackgroundFragment fragment;

    public BackgroundSelectAction(BackgroundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                GradientModel onNext = (GradientModel) p1;
                Intrinsics.checkNotNull(onNext);
                // Cập nhật trạng thái gradient, URI
                this.fragment.selectionChanged = true;
                // Clearing the URI keeps the image and gradient choices exclusive.
                this.fragment.imageUri = "";
                BackgroundBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The image drawable is removed so the gradient, set as the view's background, is
                // what shows.
                binding.ivOutput.setImageDrawable(null);
                BackgroundBinding binding2 = this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ThemeColors colors = this.fragment.getColors();
                BackgroundBinding binding3 = this.fragment.binding;
                Intrinsics.checkNotNull(binding3);
                PaintDrawable bg = ThemeColors.gradientPaint(binding3.ivOutput, onNext.colors);
                binding2.ivOutput.setBackground(bg);
                this.fragment.gradientColors = onNext.colors;
                return Unit.INSTANCE;

            default:

                Unit onNext2 = (Unit) p1;
                BackgroundFragment _fragment = this.fragment;
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");

                    // 643 is the request code onActivityResult checks before starting the crop.
                    _fragment.startActivityForResult(intent, 643);
                } catch (Exception e) {
                    // If the picker cannot be started, the preview and state are cleared.
                    // selectionChanged stays true with no gradient and no URI, so a later
                    // onCreateView has nothing to replay.
                    e.printStackTrace();
                    // Nếu lỗi, reset trạng thái
                    _fragment.selectionChanged = true;
                    binding = _fragment.binding;
                    Intrinsics.checkNotNull(binding);

                    binding.ivOutput.setImageDrawable(null);
                    binding2 = _fragment.binding;

                    Intrinsics.checkNotNull(binding2);

                    binding2.ivOutput.setBackground(null);
                    _fragment.gradientColors = new int[0];
                    _fragment.imageUri = "";
                }


                return Unit.INSTANCE;


        }
    }
}
