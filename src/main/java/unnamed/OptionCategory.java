/*
 * Two option categories; values2 returns a fresh array copy, and fromName throws
 * IllegalArgumentException for an unknown name.
 */
package unnamed;

enum OptionCategory {
    CATEGORY, MODS;

    public static OptionCategory[] values2(){
        return (OptionCategory[]) OptionCategory.values().clone();
    }

    public static OptionCategory fromName(String name){
        return Enum.valueOf(OptionCategory.class, name);
    }
}
