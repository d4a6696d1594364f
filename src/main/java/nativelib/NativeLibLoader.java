package nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static synchronized void loadLibrary(String libName) {
        // Loads run one at a time; a call made while another load is running waits for it.
        if (loading.compareAndSet(false, true)) {
            try {
                System.loadLibrary(libName);
            } finally {
                loading.set(false);
            }
        }
    }
}
