/*
 * Lookup table mapping each SwipeLayout.Direction ordinal to a small case number, 1 for FORWARD
 * and 2 for REVERSE, so a switch over directions works on fixed ints.
 */
package app.ui.swipe;

public class SwipeLayout$2 {
    public static final int[] $SwitchMap$app$client$main$modules$ui$swipe$SwipeLayout$Direction = new int[SwipeLayout.Direction.values().length];

    static {
        // NoSuchFieldError is caught per entry, so a missing constant leaves its slot at 0 while
        // the other entries still fill.
        try {
            $SwitchMap$app$client$main$modules$ui$swipe$SwipeLayout$Direction[SwipeLayout.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$client$main$modules$ui$swipe$SwipeLayout$Direction[SwipeLayout.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static long constantLong(long l) {
        return 7089668674683957146L;
    }
}
