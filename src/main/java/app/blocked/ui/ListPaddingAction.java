/*
 * A Function1 whose role depends on which constructor built it. The constructor taking the binding
 * first sets branch 0 and works as a view factory: it detaches the binding root, clears its layer
 * and background, pads the list and returns the root. The constructor taking the density first
 * sets branch 1 and works as an update step that re-pads the list only when its padding is out of
 * date. Both paths take top padding from the insets state and bottom padding from bottomDp in
 * pixels, keep left and right at zero, and turn off clip-to-padding so rows scroll into the padded
 * areas.
 */
package app.blocked.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ConversationListBinding;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;
import app.compose.Bridges;

/** Branch 0 detaches and prepares the list view; branch 1 refreshes its padding. */
public final class ListPaddingAction implements Function1 {
   /**
    * Either 0 or 1, fixed by the constructor; any value other than 0 takes the update path.
    */
   public final int branch;
   public final ConversationListBinding container;
   public final Density dimens;
   public final MutableIntState insets;
   public final float bottomDp;

   public ListPaddingAction(ConversationListBinding container, Density dimens, MutableIntState insets, float bottomDp) {
      this.branch = 0;
      this.container = container;
      this.dimens = dimens;
      this.insets = insets;
      this.bottomDp = bottomDp;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.branch) {
         case 0: {
            Intrinsics.checkNotNullParameter((Context) value, "it");
            ConversationListBinding binding = this.container;
            View root = (FrameLayout) binding.root;
            // A view can have only one parent, so a root still attached elsewhere is removed
            // first; adding it to a new container would otherwise throw IllegalStateException.
            ViewParent parent = root.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
               group = (ViewGroup) parent;
            } else {
               group = null;
            }

            if (group != null) {
               group.removeView(root);
            }

            // Drops any hardware or software layer and makes the background fully transparent
            // (color 0).
            root.setLayerType(View.LAYER_TYPE_NONE, null);
            root.setBackgroundColor(0);
            int top = this.insets.getIntValue();
            // The float from Bridges.toPx is truncated toward zero by the int cast, so 40.8
            // becomes 40.
            int bottom = (int) Bridges.toPx(this.dimens, this.bottomDp);
            RecyclerView conversations = (RecyclerView) binding.conversations;
            conversations.setPadding(0, top, 0, bottom);
            conversations.setClipToPadding(false);
            // Returns the same root view that was detached above, now ready to be attached by the
            // caller.
            return (FrameLayout) binding.root;
         }
         default: {
            Intrinsics.checkNotNullParameter((FrameLayout) value, "<unused var>");
            int bottom = (int) Bridges.toPx(this.dimens, this.bottomDp);
            RecyclerView conversations = (RecyclerView) this.container.conversations;
            Intrinsics.checkNotNullExpressionValue(conversations, "conversations");
            int paddingLeft = conversations.getPaddingLeft();
            MutableIntState insets = this.insets;
            // Re-pads only when some side differs from its target, which avoids setPadding calls
            // when nothing changed; for example, a top of 24 against an insets value of 32
            // triggers setPadding(0, 32, 0, bottom).
            if (paddingLeft != 0
                || conversations.getPaddingTop() != insets.getIntValue()
                || conversations.getPaddingRight() != 0
                || conversations.getPaddingBottom() != bottom) {
               conversations.setPadding(0, insets.getIntValue(), 0, bottom);
               conversations.setClipToPadding(false);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Parameter order differs from the branch 0 constructor, and Java chooses between them by
    * argument types, so this overload is picked whenever the density comes first.
    */
   public ListPaddingAction(Density dimens, ConversationListBinding container, float bottomDp, MutableIntState insets) {
      this.branch = 1;
      this.dimens = dimens;
      this.container = container;
      this.bottomDp = bottomDp;
      this.insets = insets;
   }
}
