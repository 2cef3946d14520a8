/*
 * Holds four objects and a kind. The constructor only decides which argument lands in which field,
 * so each caller can pass its views in its own order while readers use fixed field names.
 */
package com.google.android.gms.internal.ads;

/**
 * Holds the views of one of the small rows that share this holder; kind tells the layouts apart,
 * and each layout's views land in the fields its adapters read:
 * kind 8 (image attachment, layout chat_item_image): z the root frame, A the remove icon, B the
 * image, C the image frame;
 * kind 10 (sticker contact row): A the check box, B the icon, z the info button, C the name;
 * any other kind keeps the arguments in order z, A, B, C.
 */
public final class xb_2 {
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;
    public final int kind;

    public xb_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        // Worked case for kind 10: arguments (check, icon, info, name) give A check, B icon, z
        // info and C name. Every other kind, 8 included, stores them in the order given.
        if (kind == 10) {
            this.A = first;
            this.B = second;
            this.z = third;
            this.C = fourth;
        } else {
            this.z = first;
            this.A = second;
            this.B = third;
            this.C = fourth;
        }
    }
}
