package oaid;

/**
 * Stand-in for the OAID library's result listener (the phone's advertising id service).
 */
public interface OaidCallback {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
