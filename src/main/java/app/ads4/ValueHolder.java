/*
 * Holds one mutable value of type T behind a getter and setter. The value is null until setValue
 * is called.
 */
package app.ads4;

public class ValueHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        traceUpdate(0.3083673F, "", 2447259813589621443L, "");
    }

    public static double traceUpdate(float weight, String tag, long stamp, String extra) {
        return 0.33091550862907415;
    }
}
