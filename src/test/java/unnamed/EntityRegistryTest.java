package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EntityRegistryTest {
    @Test
    public void registersEachClassUnderItsName() {
        EntityRegistry.registerEntities();
        assertSame(OmbComponent.class, EntityList.getClassFromName("OMB"));
        assertSame(OmSimpleTComponent.class, EntityList.getClassFromName("OMSimpleT"));
        assertEquals("OMPenthouse", EntityList.getNameFromClass(OmPenthouseComponent.class));
        assertEquals("OMDYZR", EntityList.getNameFromClass(OmdyzrComponent.class));
    }
}
