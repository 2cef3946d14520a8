// Library code (and lambda variants no caller of the app uses) that the minifier merged into DelegatingContent.java; moved here verbatim, kept out of the build.
    public DelegatingContent(boolean enabled, String label, gb.b item, List iconSource, K9.i_2 payload, Rb.p_2 flags, xc.a_2 onClick, int changed) {
        // This constructor always fixes mode at 1, and it keeps the caller's changed mask in the
        // field named items.
        this.mode = 1;
        this.enabled = enabled;
        this.label = label;
        this.item = item;
        this.iconSource = iconSource;
        this.payload = payload;
        this.flags = flags;
        this.onClick = onClick;
        this.items = changed;
    }

            default: {
                j0.r_2 composer = (j0.r_2) obj;
                ((Number) obj2).intValue();
                // Each stored field is cast back to its parameter type, and items | 1 sets bit 0
                // of the saved mask before the mask is passed through j0.b.z.
                com.google.android.gms.internal.measurement.j_2.a(this.enabled, this.label, (gb.b) this.item, (List) this.iconSource, this.payload, this.flags, this.onClick, composer, j0.b.z(this.items | 1));
                return kc.q_2.a;
            }
