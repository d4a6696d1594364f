package shape;

/**
 * A view or drawable whose corners can be rounded, all alike or each on its own (clockwise from
 * top-left).
 */
public interface RoundedTarget {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
