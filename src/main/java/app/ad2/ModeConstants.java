/*
 * Groups five integer mode constants, numbered one through five, in a nested interface.
 */
package app.ad2;

public interface ModeConstants {

    interface Mode {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
        int MODE_FIVE = 5;
    }


}
