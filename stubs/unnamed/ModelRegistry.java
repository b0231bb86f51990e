// Stand-in for the render helper registry: sprites by name (from the client's block texture atlas), plus array-append and log helpers.
package unnamed;

import java.lang.reflect.Array;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModelRegistry {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final ModelRegistry INSTANCE = new ModelRegistry();

	public static ModelRegistry getInstance() {
		return INSTANCE;
	}

	public ModelRegistry getResourceAccess() {
		return this;
	}

	/** The sprite of that name in the client's block texture atlas. */
	public TextureSprite getResource(String location) {
		return Minecraft.getInstance().getTextureMapBlocks().getAtlasSprite(location);
	}

	public static Object[] append(Object[] array, Object element) {
		Object[] result = (Object[]) Array.newInstance(array.getClass().getComponentType(), array.length + 1);
		System.arraycopy(array, 0, result, 0, array.length);
		result[array.length] = element;
		return result;
	}

	public static void log(String message) {
		LOGGER.info(message);
	}
}
