// Stand-in for a structure piece that owns positioned facings (PositionedFacing): keeps the ones added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Piece {
    private final List<PositionedFacing> facings = new ArrayList<PositionedFacing>();

    public void addFacing(PositionedFacing facing) {
        facings.add(facing);
    }

    public List<PositionedFacing> getFacings() {
        return facings;
    }
}
