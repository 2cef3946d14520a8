/*
 * Fills both lookup tables once, when the class is loaded, so the blur can replace a division by a
 * multiply and a shift indexed by radius.
 */
package app.phone;

/**
 * The tables of the stack blur (BoxBlurTask): for a radius r the weighted sum of a window is divided
 * by (r + 1)^2, done as (sum * multipliers[r]) >>> shifts[r]. For each radius the shift is the
 * smallest one whose 2^shift exceeds 256 (r + 1)^2, and the multiplier is 2^shift / (r + 1)^2 rounded
 * up, so that it lies in (256, 512] (e.g. radius 2: 456 >>> 12).
 */
public final class StackBlur {
    /** Radii 0 to 254, the largest a pass takes. */
    public static final short[] multipliers = new short[255];
    public static final byte[] shifts = new byte[255];

    static {
        for (int r = 0; r < 255; r++) {
            long divisor = (long) (r + 1) * (r + 1);
            int shift = 0;
            // Radius 0: 256 is not above 256, so the loop stops at shift 9 and the multiplier is
            // 512. Radius 254 ends at shift 24 with multiplier 259.
            while ((1L << shift) <= 256L * divisor) {
                shift++;
            }
            multipliers[r] = (short) (((1L << shift) + divisor - 1) / divisor);
            shifts[r] = (byte) shift;
        }
    }

    private StackBlur() {
    }
}
