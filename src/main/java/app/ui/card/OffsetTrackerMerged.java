// Library code (and lambda variants no caller of the app uses) that the minifier merged into OffsetTracker.java; moved here verbatim, kept out of the build.
import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

            /**
             * Builds a MagnifierElement. The offset supplier, wrapped in F.x_2, serves as its
             * center. A second OffsetTracker of kind 2, over the same density and offsetState, is
             * handed over as its size callback.
             */
            case 1:
                xc.a_2 getOffset = (xc.a_2) value;
                Object modifier = v0.m.a;
                F.x_2 center = new F.x_2(getOffset, 6);
                OffsetTracker sizeCallback = new OffsetTracker(this.density, this.offsetState, 2);
                if (!D.a0_2.a()) {
                    // Both the throw and the API 28 style choice depend on D.a0_2.a(); a second
                    // check after the throw cannot fail.
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                } else {
                    // Exactly API 28 picks D.n0_2.b, and any other level reaching this line picks
                    // D.n0_2.c.
                    D.n0_2 style = Build.VERSION.SDK_INT == 28 ? D.n0_2.b : D.n0_2.c;
                    return D.a0_2.a() ? new MagnifierElement(center, sizeCallback, style) : modifier;
                }

            /**
             * Each dimension goes through the density's L. The two results are packed into one
             * q1.l_2, which replaces the value in offsetState.
             */
            default:
                q1.h_2 size = (q1.h_2) value;
                float width = q1.h_2.b(size.a);
                q1.c_2 currentDensity = this.density;
                // Width goes in the high 32 bits and height in the low 32, matching how mode 0
                // reads the height.
                long packed = (long) currentDensity.L(width) << 32 | currentDensity.L(q1.h_2.a(size.a)) & 0xffffffffL;
                q1.l_2 pixelSize = new q1.l_2(packed);
                this.offsetState.setValue(pixelSize);
                return kc.q_2.a;
