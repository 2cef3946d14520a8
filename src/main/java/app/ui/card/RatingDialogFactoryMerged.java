// Code merged into app/ui/card/RatingDialogFactory.java, kept out of the build (in a comment, so this file compiles to nothing): its DialogViewSea variant (variant 1), which no file of the tree builds (the rating prompt of the main screen takes variant 0); the DialogViewSea widget itself is not in the tree. Lines moved verbatim from RatingDialogFactory.java.
package app.ui.card;

/*
    public RatingDialogFactory(K9.i_2 settings, xc.a_2 onDismiss, xc.k_2 onConfirm) {
        // This constructor selects the DialogViewSea variant; the other one sets variant 0.
        variant = 1;
        this.settings = settings;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

            default:
                {
                    DialogViewSea dialogView = (DialogViewSea) o;
                    yc.k_2.o(dialogView, "dialogViewSea");
                    // Backgrounds are cleared at every level so the hosting card's background
                    // shows through.
                    dialogView.setBackground(null);
                    dialogView.getBinding().a.setBackground(null);
                    // Guards getChildAt(0) against an empty view.
                    if (dialogView.getChildCount() > 0) {
                        dialogView.getChildAt(0).setBackground(null);
                    }
                    K9.i_2 settings = this.settings;
                    if (settings != null) {
                        dialogView.getBinding().f.setTextColor(settings.g(null));
                        dialogView.getBinding().c.setBackgroundTintList(ColorStateList.valueOf(settings.r(null)));
                        dialogView.getBinding().b.setTextColor(settings.h(null));
                    }
                    dialogView.setOnClickCancel(new F.x_2(onDismiss, 4));
                    dialogView.setOnClickOk(new P9.b(onConfirm, dialogView, 1));
                    // Returns the unit value because this variant only mutates the given view.
                    return kc.q_2.a;
                }
*/
