/*
 * Runs one pass of a stack blur in place over a shared array of packed 0xAARRGGBB pixels, covering
 * only this task's slice of rows or columns. Tasks are split by threadIndex out of threads, and
 * each one writes only inside its own slice, so tasks with the same direction can share one array.
 * A row pass and a column pass on the same array must not run at the same time, since each column
 * reads pixels that the row tasks rewrite. Red, green and blue are averaged with a triangle of
 * weights over 2·radius+1 neighbours, and past the image edge the outermost pixel is repeated.
 */
package app.phone;

import java.util.concurrent.Callable;

public final class BoxBlurTask implements Callable {
	public final int[] pixels;
	public final int width;
	public final int height;
	public final int radius;
	public final int threads;
	public final int threadIndex;
	public final int direction;

	public BoxBlurTask(int[] pixels, int width, int height, int radius, int threads, int threadIndex, int direction) {
		this.pixels = pixels;
		this.width = width;
		this.height = height;
		this.radius = radius;
		this.threads = threads;
		this.threadIndex = threadIndex;
		this.direction = direction;
	}

	// direction 1 blurs the rows of this task's slice, direction 2 its columns
	@Override
	public final Object call() {
		int width = this.width;
		int lastX = width - 1;
		int height = this.height;
		int lastY = height - 1;
		int radius = this.radius;
		// div is the number of window slots: the centre pixel plus radius pixels on each side, so
		// radius 2 gives 5.
		int div = radius * 2 + 1;
		// radius indexes the StackBlur multiplier and shift tables, so it must be zero or more and
		// inside their bounds.
		short multiplier = StackBlur.multipliers[radius];
		byte shift = StackBlur.shifts[radius];
		// The ring holds the original colours of the window, so a pixel already overwritten with
		// its blurred value can still be subtracted from the sums later.
		int[] stack = new int[div];
		int[] pixels = this.pixels;
		int threads = this.threads;
		int threadIndex = this.threadIndex;
		int direction = this.direction;
		if (direction == 1) {
			// With height 10 and 3 threads, index 0 gets rows 0-2, index 1 rows 3-5 and index 2
			// rows 6-9, so the slices never overlap; threads must be positive or the division
			// throws.
			int startRow = threadIndex * height / threads;
			int endRow = (threadIndex + 1) * height / threads;
			for (int row = startRow; row < endRow; row++) {
				int offset = width * row;
				long sumR = 0L;
				long sumG = 0L;
				long sumB = 0L;
				long outSumR = 0L;
				long outSumG = 0L;
				long outSumB = 0L;
				int i = 0;
				// The left half of the window, centre included, is filled with the row's first
				// pixel, with weights 1 up to radius+1; outSum keeps the unweighted totals of this
				// half.
				while (i <= radius) {
					stack[i] = pixels[offset];
					int color = pixels[offset];
					int red = color >>> 16 & 0xff;
					i++;
					sumR += (long) (red * i);
					int green = color >>> 8 & 0xff;
					sumG += (long) (green * i);
					int blue = color & 0xff;
					sumB += (long) (blue * i);
					outSumR += (long) red;
					outSumG += (long) green;
					outSumB += (long) blue;
				}
				long inSumR = 0L;
				long inSumG = 0L;
				long inSumB = 0L;
				int j = 1;
				int readIndex = offset;
				// The right half takes the next radius pixels with weights radius down to 1,
				// rereading the last pixel once j passes lastX; for radius 2 the weights are
				// 1,2,3,2,1, which total 9, (radius+1) squared.
				while (j <= radius) {
					if (j <= lastX) {
						readIndex++;
					}
					stack[j + radius] = pixels[readIndex];
					int color = pixels[readIndex];
					int red = color >>> 16 & 0xff;
					int weight = radius + 1 - j;
					sumR += (long) (red * weight);
					int green = color >>> 8 & 0xff;
					sumG += (long) (green * weight);
					int blue = color & 0xff;
					sumB += (long) (weight * blue);
					inSumG += (long) green;
					inSumB += (long) blue;
					j++;
					inSumR += (long) red;
				}
				int edge;
				// edge is the in-row index of the last pixel read into the window, clamped to the
				// row's end.
				if (radius > lastX) {
					edge = lastX;
				} else {
					edge = radius;
				}
				int nextIndex = edge + offset;
				// stackPointer marks the ring slot that holds the current centre pixel.
				int stackPointer = radius;
				for (int x = 0; x < width; x++) {
					int color = pixels[offset];
					long mul = multiplier;
					// The weighted sum times the multiplier, shifted right, approximates dividing
					// by the total weight. The result is ORed into the old colour's alpha bits, with
					// its colour bits cleared.
					pixels[offset] = (int) ((color & 0xff000000) | (sumR * mul >>> shift & 0xffL) << 16 | (sumG * mul >>> shift & 0xffL) << 8
							| mul * sumB >>> shift & 0xffL);
					offset++;
					// Moving one step drops one unit of weight from every left-half entry, and
					// subtracting outSum does that in a single operation.
					long newSumR = sumR - outSumR;
					long newSumG = sumG - outSumG;
					long newSumB = sumB - outSumB;
					// stackStart is (stackPointer+radius+1) mod div, the oldest slot in the ring;
					// at the first step, with stackPointer equal to radius, it is slot 0.
					int stackStart = stackPointer + div - radius;
					if (stackStart >= div) {
						stackStart -= div;
					}
					int outColor = stack[stackStart];
					long newOutR = outSumR - (outColor >>> 16 & 0xff);
					long newOutG = outSumG - (outColor >>> 8 & 0xff);
					long newOutB = outSumB - (outColor & 0xff);
					// The read position advances until the row's end and then stays there, so the
					// right edge pixel repeats.
					if (edge < lastX) {
						nextIndex++;
						edge++;
					}
					// The incoming pixel is still unblurred here, because it lies ahead of offset;
					// the only exception is the last step, and its updated sums are never used.
					stack[stackStart] = pixels[nextIndex];
					int inColor = pixels[nextIndex];
					long newInR = inSumR + (inColor >>> 16 & 0xff);
					long newInG = inSumG + (inColor >>> 8 & 0xff);
					long newInB = inSumB + (inColor & 0xff);
					// Every right-half entry, now including the new pixel, gains one unit of
					// weight.
					sumR = newSumR + newInR;
					sumG = newSumG + newInG;
					sumB = newSumB + newInB;
					if (++stackPointer >= div) {
						stackPointer = 0;
					}
					// The pixel moving into the centre slot passes from the incoming totals to the
					// outgoing ones.
					int stackColor = stack[stackPointer];
					long stackR = stackColor >>> 16 & 0xff;
					outSumR = newOutR + stackR;
					long stackG = stackColor >>> 8 & 0xff;
					outSumG = newOutG + stackG;
					long stackB = stackColor & 0xff;
					outSumB = newOutB + stackB;
					inSumR = newInR - stackR;
					inSumG = newInG - stackG;
					inSumB = newInB - stackB;
				}
			}
		} else if (direction == 2) {
			// The column pass runs the same steps down each column, with indices stepping by width
			// instead of 1.
			int startColumn = threadIndex * width / threads;
			int endColumn = (threadIndex + 1) * width / threads;
			for (int column = startColumn; column < endColumn; column++) {
				int readIndex = column;
				long sumR = 0L;
				long sumG = 0L;
				long sumB = 0L;
				long outSumR = 0L;
				long outSumG = 0L;
				long outSumB = 0L;
				int i = 0;
				while (i <= radius) {
					stack[i] = pixels[readIndex];
					int color = pixels[readIndex];
					int red = color >>> 16 & 0xff;
					i++;
					int green = color >>> 8 & 0xff;
					sumR += (long) (red * i);
					sumG += (long) (green * i);
					int blue = color & 0xff;
					sumB += (long) (blue * i);
					outSumR += (long) red;
					outSumG += (long) green;
					outSumB += (long) blue;
				}
				long inSumR = 0L;
				long inSumG = 0L;
				long inSumB = 0L;
				int j = 1;
				while (j <= radius) {
					if (j <= lastY) {
						readIndex += width;
					}
					stack[j + radius] = pixels[readIndex];
					int color = pixels[readIndex];
					int red = color >>> 16 & 0xff;
					int weight = radius + 1 - j;
					int green = color >>> 8 & 0xff;
					sumG += (long) (green * weight);
					int blue = color & 0xff;
					sumB += (long) (weight * blue);
					inSumR += (long) red;
					inSumG += (long) green;
					inSumB += (long) blue;
					j++;
					sumR += (long) (red * weight);
				}
				int edge;
				if (radius > lastY) {
					edge = lastY;
				} else {
					edge = radius;
				}
				int nextIndex = edge * width + column;
				int stackPointer = radius;
				int offset = column;
				for (int y = 0; y < height; y++) {
					int color = pixels[offset];
					long mul = multiplier;
					pixels[offset] = (int) ((color & 0xff000000) | (sumR * mul >>> shift & 0xffL) << 16 | (sumG * mul >>> shift & 0xffL) << 8
							| mul * sumB >>> shift & 0xffL);
					offset += width;
					long newSumR = sumR - outSumR;
					long newSumG = sumG - outSumG;
					long newSumB = sumB - outSumB;
					int stackStart = stackPointer + div - radius;
					if (stackStart >= div) {
						stackStart -= div;
					}
					int outColor = stack[stackStart];
					long newOutR = outSumR - (outColor >>> 16 & 0xff);
					long newOutG = outSumG - (outColor >>> 8 & 0xff);
					long newOutB = outSumB - (outColor & 0xff);
					if (edge < lastY) {
						nextIndex += width;
						edge++;
					}
					stack[stackStart] = pixels[nextIndex];
					int inColor = pixels[nextIndex];
					long newInR = inSumR + (inColor >>> 16 & 0xff);
					long newInG = inSumG + (inColor >>> 8 & 0xff);
					long newInB = inSumB + (inColor & 0xff);
					sumR = newSumR + newInR;
					sumG = newSumG + newInG;
					sumB = newSumB + newInB;
					if (++stackPointer >= div) {
						stackPointer = 0;
					}
					int stackColor = stack[stackPointer];
					long stackR = stackColor >>> 16 & 0xff;
					outSumR = newOutR + stackR;
					long stackG = stackColor >>> 8 & 0xff;
					outSumG = newOutG + stackG;
					long stackB = stackColor & 0xff;
					outSumB = newOutB + stackB;
					inSumR = newInR - stackR;
					inSumG = newInG - stackG;
					inSumB = newInB - stackB;
				}
			}
		}
		// Nothing is returned, and a direction other than 1 or 2 does no work; a caller can still
		// wait on the task to know its slice is done.
		return null;
	}
}
