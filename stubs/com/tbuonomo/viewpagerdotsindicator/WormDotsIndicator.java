// Stand-in for the dots-indicator library's WormDotsIndicator (com.tbuonomo:dotsindicator), which the registry does not serve.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots, one per page of the ViewPager or ViewPager2 it is given: the current page's dot
 * is filled with the dot colour, the others are rings in the stroke colour. It follows page
 * changes and changes of the page count.
 */
public class WormDotsIndicator extends View {
    private final float density;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager2 viewPager2;

    private final DataSetObserver pagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    private final androidx.recyclerview.widget.RecyclerView.AdapterDataObserver pager2Observer =
            new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    requestLayout();
                    invalidate();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            };

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF2196F3);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f * density);
        strokePaint.setColor(0xFF2196F3);
    }

    /** Colour of the current page's dot. */
    public void setDotIndicatorColor(int color) {
        dotPaint.setColor(color);
        invalidate();
    }

    /** Colour of the rings of the other pages' dots. */
    public void setStrokeDotsIndicatorColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    /** Shows the pages of a ViewPager; its adapter may be set before or after. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        viewPager2 = null;
        watchAdapter(pager.getAdapter());
        pager.addOnAdapterChangeListener((changedPager, oldAdapter, newAdapter) -> {
            if (oldAdapter != null) {
                oldAdapter.unregisterDataSetObserver(pagerObserver);
            }
            watchAdapter(newAdapter);
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The indicator only redraws when a page is selected, so the mark jumps between
                // dots; the library's WormDotsIndicator slides a stretching worm between dots as
                // the pages scroll.
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    /** Shows the pages of a ViewPager2; its adapter must already be set. */
    public void setViewPager2(ViewPager2 pager) {
        viewPager2 = pager;
        viewPager = null;
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerAdapterDataObserver(pager2Observer);
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private void watchAdapter(PagerAdapter adapter) {
        if (adapter != null) {
            adapter.registerDataSetObserver(pagerObserver);
        }
        requestLayout();
        invalidate();
    }

    /** Number of dots: the page count of the pager, 0 without a pager or adapter. */
    public int getDotCount() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            return viewPager.getAdapter().getCount();
        }
        if (viewPager2 != null && viewPager2.getAdapter() != null) {
            return viewPager2.getAdapter().getItemCount();
        }
        return 0;
    }

    /** Index of the marked dot. */
    public int getCurrentDot() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return viewPager2 != null ? viewPager2.getCurrentItem() : 0;
    }

    private float dotSize() {
        return 16f * density;
    }

    private float dotSpacing() {
        return 8f * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getDotCount();
        float width = count == 0 ? 0f : count * dotSize() + (count - 1) * dotSpacing();
        int wantedWidth = (int) Math.ceil(width) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(dotSize()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = getDotCount();
        int current = getCurrentDot();
        float radius = dotSize() / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + i * (dotSize() + dotSpacing()) + radius;
            if (i == current) {
                canvas.drawCircle(cx, cy, radius, dotPaint);
            } else {
                canvas.drawCircle(cx, cy, radius - strokePaint.getStrokeWidth() / 2f, strokePaint);
            }
        }
    }
}
