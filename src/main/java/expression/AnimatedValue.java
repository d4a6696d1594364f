// Part of the stand-in for the ad rendering engine whose animations animation/* drives (an engine, not
// rebuilt): only the members the animations use.
package expression;

import engine.AnimationHost;

/**
 * A value of an animation keyframe: a number, or the name of one of the engine's variables
 * (a leading '#' allowed); anything else gives the default.
 */
public class AnimatedValue {
    private final AnimationHost host;
    private final String expression;
    private final float defaultValue;

    public AnimatedValue(AnimationHost host, Object unused, String expression, float defaultValue, Object unused2,
                         boolean dimension) {
        this.host = host;
        this.expression = expression == null ? null : expression.trim();
        this.defaultValue = defaultValue;
    }

    public float getValue() {
        if (expression == null || expression.isEmpty()) {
            return defaultValue;
        }
        String text = expression;
        if (host != null) {
            String name = text.startsWith("#") ? text.substring(1) : text;
            if (host.params.containsKey(name)) {
                text = host.params.get(name);
            }
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
