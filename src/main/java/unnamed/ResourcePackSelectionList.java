/*
 * A resource pack list that differs from its parent only in its title, which is formatted from the
 * translation key "resourcePack.selected.title".
 */
package unnamed;

import java.util.List;

public class ResourcePackSelectionList extends ResourcePackList {

	private static final String CLASS_ID = "CL_00000827";

	/**
	 * Creates the resource pack selection gui component
	 */
	public ResourcePackSelectionList(GuiContext mc, int width, int height, List list) {
		super(mc, width, height, list);
	}

	@Override
	protected String getTitle() {
		return Translator.translateFormatted("resourcePack.selected.title");
	}
}
