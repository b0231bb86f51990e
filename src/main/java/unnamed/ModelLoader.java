/*
 * Builds a cube model from one texture sprite, with one quad per direction covering the full 0-16
 * face and baked with the given rotation. loadModel looks up the sprite by location and hands it
 * to buildModel. buildModel collects one single-quad list per direction, and buildElement bakes
 * each face.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Vector3f;

public class ModelLoader {

   public static BakedModel loadModel(String location, int rotation) {
      return buildModel(ModelRegistry.getInstance().getResourceAccess().getResource(location), rotation);
   }


   public static BakedModel buildModel(TextureSprite resource, int rotation) {
      // Stays empty, because every quad goes into a direction-specific list.
      ArrayList unculledFaces = new ArrayList();
      final Direction[] directions = Direction.values();
      // One inner list per direction, added in the order of Direction.values().
      ArrayList faceQuads = new ArrayList(directions.length);

      for(int dirIndex = 0; dirIndex < directions.length; ++dirIndex) {
         Direction direction = directions[dirIndex];
         ArrayList quads = new ArrayList();
         quads.add(buildElement(direction, resource, rotation));
         faceQuads.add(quads);
      }

      return new ModelBlock(unculledFaces, faceQuads, true, true, resource, QuadState.NONE);
   }

   private static BakedQuad buildElement(Direction direction, TextureSprite resource, int rotation) {
      Vector3f from = new Vector3f(0.0F, 0.0F, 0.0F);
      Vector3f to = new Vector3f(16.0F, 16.0F, 16.0F);
      // UVs span the whole sprite, 0 to 16 on both axes, with no UV rotation.
      FaceUv uvs = new FaceUv(new float[]{0.0F, 0.0F, 16.0F, 16.0F}, 0);
      ModelFace face = new ModelFace(direction, rotation, "#" + direction.getName(), uvs);
      FaceRotation faceRotation = FaceRotation.X0_Y0;
      return new FaceBakery().bakeQuad(from, to, face, resource, direction, faceRotation, (PartRotation)null, false, true);
   }

}
