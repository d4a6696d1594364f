package app.notch;

/**
 * Android 9 and later on a maker StatusBarHelper singles out: the platform's display cutout, as
 * DisplayCutoutHelper reads it.
 */
public class ModernCutoutHelper extends DisplayCutoutHelper {
}
