package app.notch;

/**
 * An Android 8 maker's notch check. Which maker and which of its calls are among the app's hidden
 * strings, so this answers as a screen without notch API does.
 */
public class PropertyCutoutHelper extends LegacyCutoutHelper {
}
