/*
 * Reports an outcome as a success flag, an int code and a message. Seven int constants, named
 * after their own values, run from -5 to 1.
 */
package util.stub;

public interface ResultCallback {

    int CODE_NEGATIVE_FOUR = -4;
    int CODE_ZERO = 0;
    int CODE_NEGATIVE_TWO = -2;
    int CODE_NEGATIVE_ONE = -1;
    int CODE_NEGATIVE_THREE = -3;
    int CODE_ONE = 1;
    int CODE_NEGATIVE_FIVE = -5;

    void onResult(boolean success, int code, String message);
}
