// Library code (and lambda variants no caller of the app uses) that the minifier merged into MultiSlotContent.java; moved here verbatim, kept out of the build.
import g0.I1_2;
import g0.d2_2;
import g0.y0_2;
            /**
             * Each case casts the shared untyped fields back to the types its target expects. If a
             * field was filled by a constructor for another kind, these casts throw
             * ClassCastException.
             */
            case 3: {
                j0.r_2 composer4 = (j0.r_2) composerArg;
                ((Number) changedArg).intValue();
                // Kind 3 passes a fixed changed value with the force bit 1 and index as defaults,
                // unlike the other kinds that OR 1 into index.
                y0_2.h(this.callback, (H0.f_2) this.first, (String) this.second, (v0.p_2) this.third, this.flag, composer4, j0.b.z(1), this.index);
                return kc.q_2.a;
            }
            default: {
                // The incoming changed argument is read as a Number and then dropped, so only
                // stored values reach the call.
                j0.r_2 composer5 = (j0.r_2) composerArg;
                ((Number) changedArg).intValue();
                // Here flag comes first and first holds the shape, unlike kind 3, where callback
                // leads. The value handed to j0.b.z is index with bit 0 set, so 2 becomes 3.
                d2_2.l(this.flag, (Q.d_2) this.first, this.callback, (I1_2) this.second, (r0.b) this.third, composer5, j0.b.z(this.index | 1));
                return kc.q_2.a;
            }
    /**
     * The changed argument is not stored; only defaults is kept, in index.
     */
    public MultiSlotContent(xc.a_2 onClick, H0.f_2 icon, String description, v0.p_2 modifier, boolean enabled, int changed, int defaults) {
        // Every constructor fixes kind to a literal, and that alone picks invoke's case. The same
        // fields hold different types for each kind.
        this.kind = 3;
        this.callback = onClick;
        this.first = icon;
        this.second = description;
        this.third = modifier;
        this.flag = enabled;
        this.index = defaults;
    }
    /**
     * Kind 4 is the default branch, so any kind outside 0 to 3 also goes there.
     */
    public MultiSlotContent(boolean flag, Q.d_2 shape, xc.a_2 onClick, I1_2 colors, r0.b content, int changed) {
        // Stores changed in index, and kind 4's case ORs 1 into it before use.
        this.kind = 4;
        this.flag = flag;
        this.first = shape;
        this.callback = onClick;
        this.second = colors;
        this.third = content;
        this.index = changed;
    }
            /**
             * flag and the two theme fields go first, then callback and third. index reaches
             * updateChangedFlags with bit 0 set, so a stored 0 becomes 1.
             */
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.ExploreDialog(this.flag, (ThemeColors) this.first, (HazeState) this.second, this.callback, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            /**
             * RatingDialog receives third before callback, the reverse of kind 0, because this
             * kind's constructor stored the one-argument rating callback in third.
             */
            case 2: {
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogsKt.RatingDialog(this.flag, (ThemeColors) this.first, (HazeState) this.second, (Function1) this.third, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }

    /**
     * Parameter order differs from the other constructors; onConfirm goes into third and is cast
     * back to a callback for ExploreDialog.
     */
    public MultiSlotContent(int changed, ThemeColors themeColors, HazeState taskInfo, Function0 onDismiss, Function0 onConfirm, boolean flag) {
        // flag arrives last in this constructor's parameters but is stored in the same field as in
        // every other constructor.
        this.kind = 0;
        this.flag = flag;
        this.first = themeColors;
        this.second = taskInfo;
        this.callback = onDismiss;
        this.third = onConfirm;
        this.index = changed;
    }

    /**
     * onRate is stored in third and cast back to xc.k_2 for RatingDialog.
     */
    public MultiSlotContent(boolean flag, ThemeColors themeColors, HazeState taskInfo, Function1 onRate, Function0 onDismiss, int changed) {
        // Kind 2 keeps onDismiss in callback and changed in index, the same slots kind 0 uses.
        this.kind = 2;
        this.flag = flag;
        this.first = themeColors;
        this.second = taskInfo;
        this.third = onRate;
        this.callback = onDismiss;
        this.index = changed;
    }
