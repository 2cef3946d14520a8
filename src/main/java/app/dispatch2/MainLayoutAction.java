/*
 * Holds one target object and two integers, and uses classId to choose one of three actions on the
 * invoke argument. Ids 0 and 1 take a Context and detach the root layout of a binding from its
 * parent. They then reset that root's layer and background, set the list's top and bottom padding
 * from first and second, and return the root. Any other id treats first and second as a range into
 * a character sequence, builds a Path for that range, shifts it, and adds it to the path held by
 * the target.
 */
package app.dispatch2;

import app.binding.ActivityMainBinding;
import app.contacts.ContactsBinding;
import app.flow.RequirementMessages;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Groups several callbacks in one class; {@code classId} picks the one that runs.
 */
public final class MainLayoutAction implements Function1 {
    public final int classId;
    public final Object target;
    public final int first;
    public final int second;

    public MainLayoutAction(Object target, int first, int second, int classId) {
        this.classId = classId;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int second = this.second;
        int first = this.first;
        Object target = this.target;
        switch (this.classId) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                ActivityMainBinding activityMainBinding = (ActivityMainBinding) target;
                ConstraintLayout constraintLayout = (ConstraintLayout) activityMainBinding.root;
                // A view can have only one parent, and adding a view that still has a parent to
                // another parent throws IllegalStateException. So the root is removed from any
                // ViewGroup parent before it is returned.
                ViewParent parent = constraintLayout.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(constraintLayout);
                }
                // Layer type 0 is LAYER_TYPE_NONE and color 0 is fully transparent, so the root
                // draws with no offscreen layer and no background of its own.
                constraintLayout.setLayerType(0, null);
                constraintLayout.setBackgroundColor(0);
                View view = (View) activityMainBinding.imgThemeCompose;
                Intrinsics.checkNotNullExpressionValue(view, "imgThemeCompose");
                // 8 is View.GONE, so the image takes up no space.
                view.setVisibility(8);
                RecyclerView recyclerView = (RecyclerView) activityMainBinding.recyclerView;
                // first becomes the top padding and second the bottom padding. With clipToPadding
                // false, rows can scroll into both.
                recyclerView.setPadding(0, first, 0, second);
                recyclerView.setClipToPadding(false);
                return (ConstraintLayout) activityMainBinding.root;
            case 1:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "it");
                ContactsBinding contactsBinding = (ContactsBinding) target;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) contactsBinding.root;
                ViewParent parent2 = constraintLayout2.getParent();
                ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                if (viewGroup2 != null) {
                    viewGroup2.removeView(constraintLayout2);
                }
                constraintLayout2.setLayerType(0, null);
                constraintLayout2.setBackgroundColor(0);
                RecyclerView recyclerView2 = (RecyclerView) contactsBinding.recyclerView;
                recyclerView2.setPadding(0, first, 0, second);
                recyclerView2.setClipToPadding(false);
                return (ConstraintLayout) contactsBinding.root;
            default:
                e1.p_2 conversationState = (e1.p_2) obj;
                e1.a_2 textState = conversationState.a;
                // Both ends are mapped through d before use, and the check runs on the mapped
                // values against the text length. Example: with length 10, a mapped start of 3 and
                // end of 12 fail because the end exceeds 10, while start 5 and end 5 pass.
                int convertFrom1To0 = conversationState.d(first);
                int convertFrom1To02 = conversationState.d(second);
                CharSequence charSequence = (CharSequence) textState.e;
                if (convertFrom1To0 < 0 || convertFrom1To0 > convertFrom1To02 || convertFrom1To02 > charSequence.length()) {
                    k1.a_2.a(RequirementMessages.rangeMessage(convertFrom1To0, convertFrom1To02, "start(", ") or end(", ") is out of range [0..")
                            .append(charSequence.length())
                            .append("], or start > end!")
                            .toString());
                }
                Path path = new Path();
                f1.j_2 layoutInfo = (f1.j_2) textState.d;
                // Fills path for the mapped range, then moves it down by h, but only when h is not
                // 0 and the path is not empty.
                layoutInfo.f.getSelectionPath(convertFrom1To0, convertFrom1To02, path);
                int topOffset = layoutInfo.h;
                if (topOffset != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topOffset);
                }
                // Packs the (0, f) offset as two float bit patterns in one long
                long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(conversationState.f) & 0xffffffffL;
                // Unpacking the long gives back x = 0 and y = f, so the matrix moves the path only
                // vertically, by f.
                Matrix matrix = new Matrix();
                matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                path.transform(matrix);
                C0.j_2 pathHolder = (C0.j_2) target;
                // A bit pattern of 0 decodes to 0.0f, so the path is added with no further offset.
                float intBitsToFloat = Float.intBitsToFloat((int) 0L);
                float intBitsToFloat2 = Float.intBitsToFloat((int) 0L);
                pathHolder.a.addPath(path, intBitsToFloat, intBitsToFloat2);
                return Unit.INSTANCE;
        }
    }
}
