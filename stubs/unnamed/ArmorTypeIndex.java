// Stand-in for the compiler-made switch table over the five armor materials: each material's
// ordinal maps to the case number ordinal + 1.
package unnamed;

class ArmorTypeIndex {
    static final int[] ARMOR_INDEX = {1, 2, 3, 4, 5};
}
