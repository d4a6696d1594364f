package nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static void loadLibrary(String libName) {
        // A call made while another load is running returns without loading anything.
        if (loading.compareAndSet(false, true)) {
            System.loadLibrary(libName);
            loading.set(false);
        }
    }
}
