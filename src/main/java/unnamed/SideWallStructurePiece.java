/*
 * Carves one maze passage piece into the world inside an 8 by 8 footprint (x and z from 0 to 7). A
 * fixed shell of outer blocks is laid first. Then a side-block panel is placed in the north, west
 * or east wall only when the route node flags a connection in that direction. addComponentParts
 * returns true in every case.
 */
package unnamed;

import java.util.Random;

public class SideWallStructurePiece extends MazePassage {
    private static final String CLASS_ID = "CL_00001978";

    public SideWallStructurePiece() {
    }

    public SideWallStructurePiece(Direction direction, RouteNode roomNode) {
        super(1, direction, roomNode, 1, 1, 1);
    }

    @Override
    public boolean addComponentParts(World world, Random randomIn, StructureBoundingBox structureBoundingBoxIn) {
        // The three lowest layers step inward in pairs. At y 3 the walls span x 0–2 and 5–7, at y
        // 2 they span 0–1 and 6–7, and at y 1 only x 0 and 7, so the gap between them widens
        // toward the bottom. The next lines close the z 7 end and frame the z 0 end.
        this.addBlock(world, structureBoundingBoxIn, 0, 3, 0, 2, 3, 7, this.outerBlock, this.outerBlock, false);
        this.addBlock(world, structureBoundingBoxIn, 5, 3, 0, 7, 3, 7, this.outerBlock, this.outerBlock, false);
        this.addBlock(world, structureBoundingBoxIn, 0, 2, 0, 1, 2, 7, this.outerBlock, this.outerBlock, false);
        this.addBlock(world, structureBoundingBoxIn, 6, 2, 0, 7, 2, 7, this.outerBlock, this.outerBlock, false);
        this.addBlock(world, structureBoundingBoxIn, 0, 1, 0, 0, 1, 7, this.outerBlock, this.outerBlock, false);
        this.addBlock(world, structureBoundingBoxIn, 7, 1, 0, 7, 1, 7, this.outerBlock, this.outerBlock, false);
        this.addBlock(world, structureBoundingBoxIn, 0, 1, 7, 7, 3, 7, this.outerBlock, this.outerBlock, false);
        this.addBlock(world, structureBoundingBoxIn, 1, 1, 0, 2, 3, 0, this.outerBlock, this.outerBlock, false);
        this.addBlock(world, structureBoundingBoxIn, 5, 1, 0, 6, 3, 0, this.outerBlock, this.outerBlock, false);

        // Each flag is read at Direction.getIndex(). Each panel is 2 wide and 2 high (y 1–2),
        // centred in its wall at x or z 3–4. No flag is checked for the z 0 end, so it keeps the
        // frame from the lines above.
        if (this.node.connected[Direction.NORTH.getIndex()]) {
            this.addBlock(world, structureBoundingBoxIn, 3, 1, 7, 4, 2, 7, this.sideBlock, this.sideBlock, false);
        }

        if (this.node.connected[Direction.WEST.getIndex()]) {
            this.addBlock(world, structureBoundingBoxIn, 0, 1, 3, 1, 2, 4, this.sideBlock, this.sideBlock, false);
        }

        if (this.node.connected[Direction.EAST.getIndex()]) {
            this.addBlock(world, structureBoundingBoxIn, 6, 1, 3, 7, 2, 4, this.sideBlock, this.sideBlock, false);
        }

        return true;
    }
}
