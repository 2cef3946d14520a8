/*
 * Star-field view. The constructor reads a color and a level from Prefs, and populateStars turns
 * the level into a star count. In a runnable posted to the view's queue, it creates the Star
 * objects and renders them into one bitmap. onDraw only copies that bitmap, and setStarColor
 * re-renders the same stars with a new paint color.
 */
package com.jalrifen.formessenger.messages.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.base.main.common.model.Star;
import app.base.main.common.prefs.Prefs;

import java.util.ArrayList;

import y.p.c;

public final class StarWars extends View {
    public int color;
    public final Paint paint;
    public Bitmap starBitmap;
    public final ArrayList<Star> stars;
    public int starCount;

    public StarWars(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    private final Bitmap getBmStar() {
        // RGB_565 has no alpha channel, so the bitmap is opaque. It is sized to the current view,
        // and each circle's alpha is set on the shared paint just before that circle is drawn.
        Bitmap createBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(-16777216);
        c.a random = c.b;
        for (Star star : this.stars) {
            this.paint.setAlpha(random.f(255));
            canvas.drawCircle(star.x, star.y, star.radius, this.paint);
        }
        return createBitmap;
    }

    public StarWars(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public StarWars(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.paint = new Paint();
        this.stars = new ArrayList<>();
        this.starCount = 700;
        Prefs prefs = Prefs.instance;
        this.color = prefs.getInt("key_color_star", Color.parseColor("#68FEFB"));
        Prefs prefs2 = Prefs.instance;
        // The stored level defaults to 3, which populateStars maps to 600 stars.
        int starLevel = prefs2.getInt("key_number_star", 3);
        this.paint.setColor(this.color);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setStrokeWidth(1.0f);
        populateStars(starLevel);
    }

    public final void populateStars(int i) {
        // Old stars are dropped at once, while new ones are added only by the posted runnable.
        this.stars.clear();
        // Level 1 gives 300, 2 gives 450, 4 gives 750, 5 gives 900, and any other value gives 600.
        if (i != 1) {
            if (i == 2) {
                this.starCount = 450;
            } else if (i != 4) {
                if (i != 5) {
                    this.starCount = 600;
                } else {
                    this.starCount = 900;
                }
            } else {
                this.starCount = 750;
            }
        } else {
            this.starCount = 300;
        }
        // Stars are placed once the view has been laid out and has a size.
        post(new Runnable() {
            @Override
            public final void run() {
                int count = StarWars.this.starCount;
                // Indexes run from 0 through count inclusive, and a negative count adds no stars.
                if (count >= 0) {
                    int index = 0;
                    while (true) {
                        Star star = new Star();
                        star.x = c.b.g(0, StarWars.this.getWidth());
                        star.y = c.b.g(0, StarWars.this.getHeight());
                        star.radius = (float) c.b.c(0.0d, 2.0d);
                        StarWars.this.stars.add(star);
                        if (index == count) {
                            break;
                        }
                        index++;
                    }
                }
                StarWars starWars = StarWars.this;
                starWars.starBitmap = starWars.getBmStar();
                StarWars.this.invalidate();
            }
        });
    }

    public final void setStarColor(int i) {
        this.color = i;
        this.paint.setColor(i);
        // Rebuilds the bitmap right away from the existing stars, which keep their positions and
        // radii.
        this.starBitmap = getBmStar();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until the posted runnable has built the bitmap, nothing beyond the base view is drawn.
        if (canvas != null) {
            Bitmap bitmap = this.starBitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
            }
        }
    }
}
