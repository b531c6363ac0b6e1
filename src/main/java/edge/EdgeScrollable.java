package edge;

/**
 * Told when an enclosing collapsing bar lets the content's top or bottom edge be pulled.
 */
public interface EdgeScrollable {

    void setEdgeEnabled(boolean top, boolean bottom);
}
