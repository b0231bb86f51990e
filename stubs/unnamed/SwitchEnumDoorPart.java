// Stand-in for the compiler-made switch table over rail shapes, under the name the rail logic (StreetPlanner) reads.
// It is the first-commit table RailShapeMap builds (each shape's case number).
package unnamed;

class SwitchEnumDoorPart {
    static final int[] shapeIDLookUpTable = RailShapeMap.SHAPE_CASES;
}
