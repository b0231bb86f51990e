package unnamed;

/** The groups a module is listed under. */
public enum Category {
    Combat,
    Movement,
    Render,
    World,
    Misc
}
