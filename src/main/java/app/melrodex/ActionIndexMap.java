/*
 * Builds a fixed int table, sized by the number of ChatTextTarget constants, in which slots 2 and
 * 3 hold 1 and 2 and every other slot holds zero.
 */
package app.melrodex;

public abstract class ActionIndexMap {
    public static final int[] $SwitchMap$bubblechat$ChatTextTarget;

    // Switch lookup table indexed by ChatTextTarget ordinal.
    static {
        int[] map = new int[ChatTextTarget.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError for the referenced constant leaves
        // that slot at zero instead of failing class setup.
        try {
            ChatTextTarget target = ChatTextTarget.BUBBLE_SENT_COLOR;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChatTextTarget target = ChatTextTarget.BUBBLE_SENT_COLOR;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bubblechat$ChatTextTarget = map;
    }
}
