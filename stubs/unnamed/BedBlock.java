// Stand-in name for the bed block; it is the first-commit bed block (FACING comes from it).
package unnamed;

public class BedBlock extends BlockBed {
}
