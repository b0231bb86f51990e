/*
 * Declares no members and only implements the ExtensionMarker interface.
 */
package unnamed;

public class RecipeRegistrarExtension implements ExtensionMarker
	{
	}
