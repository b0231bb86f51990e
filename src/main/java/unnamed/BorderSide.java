package unnamed;

/** The side of a bordered rectangle that is left without a border. */
public enum BorderSide {
    Top,
    Left,
    Right,
    Bottom
}
