package unnamed;

/** The groups a module is listed under. */
public enum Category {
    Combat,
    Movement,
    Misc,
    Render,
    World;

    public static Category[] copyValues() {
        return values().clone();
    }
    public static Category fromName(String name) { return Enum.valueOf(Category.class, name); }

}
