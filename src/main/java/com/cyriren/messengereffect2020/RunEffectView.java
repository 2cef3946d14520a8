/*
 * Draws animated bitmap particles on top of an image view and redraws on every frame. Each
 * particle lives for 1500 time units, read as 1.5 seconds. When that time is reached, its listener
 * is notified and the particle is removed. While alive, each of its pictures is visible only
 * inside its own window of the particle's life. Within that window a picture moves along a curved
 * path, grows in size, and fades out near the end. The list, the matrix and the paint are shared
 * across frames and reused for every picture.
 */
package com.cyriren.messengereffect2020;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import shared.effects.particle.BitmapLoader;
import shared.effects.particle.Particle;
import shared.effects.particle.ParticlePicture;
import shared.utils.math.ops.outline.FloatOps;

import java.util.ArrayList;

public final class RunEffectView extends AppCompatImageView {
    public final ArrayList<Particle> particles = new ArrayList<>();
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];
    public final Rect visibleRect = new Rect();
    private final Paint alphaPaint = new Paint();


    public RunEffectView(Context context) {
        this(context, null, 0);
    }

    public RunEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        // Each layout pass records the view's visible area and its screen position into the public
        // fields, so other code can read them.
        getGlobalVisibleRect(visibleRect);
        getLocationOnScreen(location);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) return;

        // The list is walked from the end so that removing the current particle does not shift the
        // elements still to be visited.
        int i = particles.size();
        while (--i >= 0) {
            Particle particle = particles.get(i);
            // time is compared in the same units that the next step divides by 1000, so 1500 here
            // means 1.5 seconds of life.
            boolean isTimeElapsed = particle.time >= 1500F;
            if (isTimeElapsed) {
                OnParticleFinishedListener particleFinishedListener = particle.listener;
                if (particleFinishedListener != null) {
                    particleFinishedListener.onFinish();
                }
                particles.remove(particle);
                continue;
            }
            float particleLifeTime = particle.time / 1000f;
            for (ParticlePicture picture : particle.pictures) {
                // lifePoint maps the 1.5-second life onto 0..1. For example, time 750 gives 0.75 s
                // and a lifePoint of 0.5.
                float lifePoint = particleLifeTime / 1.5F;
                // Outside its window the picture is hidden with alpha 0. It is still drawn, at
                // whatever position it last held.
                if (lifePoint < picture.startOffset || lifePoint > (1 - picture.endOffset)) {
                    picture.alpha = 0;
                } else {
                    // This rescales lifePoint into the picture's own window. With startOffset 0.2,
                    // endOffset 0.3 and lifePoint 0.5, the result is 0.3 / 0.5 = 0.6.
                    float timeInterval = (lifePoint - picture.startOffset) / (1 - picture.startOffset - picture.endOffset);
                    float timeIntervalInSecond = timeInterval * 1.5F;

                    float alphaTransFormTimeInterval;
                    // Opacity stays full for the first 70% of the window and then falls linearly.
                    // At 0.85 the fade value is 0.5, so alpha becomes 0.5.
                    if (timeInterval >= 0.7F) {
                        float alphaTimeInterval = (timeInterval - 0.7F) / 0.3F;
                        alphaTransFormTimeInterval = alphaTimeInterval;
                    } else {
                        alphaTransFormTimeInterval = 0.0F;
                    }
                    picture.alpha = 1 - alphaTransFormTimeInterval;
                    float distance = timeIntervalInSecond * picture.speed;
                    picture.x = picture.startX + distance;
                    // Screen y grows downward, so subtracting the quadratic curvature term and the
                    // linear slope term moves the picture upward as distance increases.
                    picture.y = (float) (picture.startY - picture.curvature * Math.pow(distance, (double) 2)) - distance * picture.slope;
                    picture.size = FloatOps.multiplyAdd(picture.sizeFactor, 64F, timeIntervalInSecond, 64F);
                }
                BitmapLoader loader = BitmapLoader.INSTANCE;
                Context context = getContext();
                Bitmap bitmap = loader.loadBitmap(context, picture.imageId);
                if (bitmap == null) continue;

                // A picture whose size equals the bitmap width gets scale 1. A larger size shrinks
                // the bitmap.
                float scale = 2 - picture.size / bitmap.getWidth();
                // The translation puts the centre of the scaled bitmap at (x, y).
                float transformX = picture.x - bitmap.getWidth() * scale / 2;
                float transformY = picture.y - bitmap.getHeight() * scale / 2;
                matrix.reset();
                matrix.setScale(scale, scale);
                matrix.postTranslate(transformX, transformY);
                // The rotation pivot is built from picture.width and picture.height, not from the
                // scaled bitmap's dimensions.
                matrix.postRotate(picture.rotation, transformX + picture.width / 2.0F, transformY + picture.height / 2.0F);
                // Alpha in 0..1 is converted to the paint's 0..255 range.
                alphaPaint.setAlpha((int) (picture.alpha * 255F));
                canvas.drawBitmap(bitmap, matrix, alphaPaint);
            }
        }
        // Requesting another draw keeps the animation running every frame, even when the particle
        // list is empty.
        invalidate();
    }

    /**
     * Called once for a particle when its time runs out, just before it is removed from the list.
     */
    public interface OnParticleFinishedListener {
        void onFinish();
    }
}
