// Stand-in for the compiler-made switch table over rail shapes: each shape's ordinal maps to the
// case number ordinal + 1.
package unnamed;

class SwitchEnumDoorPart {
    static final int[] shapeIDLookUpTable = new int[RailShape.values().length];

    static {
        for (int i = 0; i < shapeIDLookUpTable.length; ++i) {
            shapeIDLookUpTable[i] = i + 1;
        }
    }
}
