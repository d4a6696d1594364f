package strategy;

import app.notch.CutoutCompat;

/**
 * The callback StatusBarHelper hands to a notch strategy (CutoutCompat.CutoutCallback).
 */
public interface AdLoader extends CutoutCompat.CutoutCallback {
}
