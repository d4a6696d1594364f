/*
 * Deprecated marker interface that adds nothing to the VideoShowListener it extends.
 */
package ad.binding;

@Deprecated
public interface LegacyAdCallback extends VideoShowListener {
}
