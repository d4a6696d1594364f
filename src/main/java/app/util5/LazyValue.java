package app.util5;

/**
 * Holds one value that is made by create() on the first get() and kept after.
 */
public abstract class LazyValue<T> {

    private volatile T value;

    public abstract T create();

    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }
}
