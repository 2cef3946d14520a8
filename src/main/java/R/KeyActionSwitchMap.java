/*
 * Builds a table when the class loads that turns a KeyAction slot index into a case number from 1
 * to 49, with 0 meaning the slot got no case. Each of the 49 blocks writes one fixed index with
 * one fixed number, so index order and case order differ; for example, index 17 becomes case 1 and
 * index 0 becomes case 4. The finished array is published in a single static field after all
 * blocks have run.
 */
package R;

public abstract class KeyActionSwitchMap {
    /**
     * Read by position: entry i holds the case number for KeyAction slot i, and a slot left at 0
     * has no case.
     */
    public static final int[] $SwitchMap$R$KeyAction;

    static {
        // The array is sized to the number of KeyAction constants, and the writes below reach
        // index 48, so at least 49 constants are needed. A write past the end raises
        // ArrayIndexOutOfBoundsException, which no catch here handles, and the class then fails to
        // load.
        int[] values = new int[KeyAction.values().length];
        // Each write has its own try, so a NoSuchFieldError from reading KeyAction.LEFT_CHAR
        // leaves only that entry at 0 and the following blocks still run.
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            // Index 17 takes case 1, so the lowest case number does not sit at index 0.
            values[17] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[18] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[19] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            // Index 0 is filled only in the fourth block, with case 4. Indexes 0 to 5 are written
            // in the order 0, 1, 3, 2, 5, 4.
            values[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[2] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[4] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            // Index 10 gets case 10. The other slots whose index and case number match are 11, 20
            // to 25, and 46 to 48.
            values[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[13] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[14] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[6] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[7] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[8] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[9] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[15] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[16] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[20] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[21] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[22] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[23] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[24] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[25] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            // Indexes 44 and 45 take cases 26 and 27 before index 26 gets case 28, so a large
            // index can hold a small case number.
            values[44] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[45] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[26] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[27] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[28] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[35] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[36] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            // Indexes 37 and 38 are swapped: 38 takes case 33 here and 37 takes case 34 next.
            values[38] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[37] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[39] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[40] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[41] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[42] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            // Indexes 29 to 34 get cases 39 to 44, after indexes 35 to 42 have already taken cases
            // 31 to 38.
            values[29] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[30] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[31] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[32] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[33] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[34] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            // Index 43 gets case 45, between index 34's case 44 and index 46's case 46.
            values[43] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[46] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[47] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            values[48] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            KeyAction action = KeyAction.LEFT_CHAR;
            // Index 12 is the last slot filled and takes the highest case, 49. After this block,
            // every index from 0 to 48 holds a distinct number from 1 to 49, barring a caught
            // error.
            values[12] = 49;
        } catch (NoSuchFieldError e) {}
        // The field is set once, after all 49 blocks have written their entries into the local
        // array.
        $SwitchMap$R$KeyAction = values;
    }
}
