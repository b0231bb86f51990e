package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class AbstractPlayerTest extends ModuleTestBase {
    @Test
    public void theFieldOfViewFollowsSpeedFlyingAndTheDrawnBow() {
        player.getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.13D);
        // speed over walk speed, averaged with 1
        assertEquals(1.15F, player.getFovMultiplier(), 1.0E-5F);
        player.abilities.flying = true;
        assertEquals(1.265F, player.getFovMultiplier(), 1.0E-5F);
        player.abilities.flying = false;

        // a bow drawn for 10 ticks narrows it by 0.25 * 0.15, and at most by 0.15
        player.setItemInUse(new ItemStack(ItemType2.bow));
        player.itemInUseCount = 10;
        assertEquals(1.15F * 0.9625F, player.getFovMultiplier(), 1.0E-5F);
        player.itemInUseCount = 40;
        assertEquals(1.15F * 0.85F, player.getFovMultiplier(), 1.0E-5F);
        player.stopUsingItem();

        // the mod's cape module holds it at 1.15 whatever the speed
        player.getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.3D);
        main.type(".t Cape");
        assertEquals(1.15F, player.getFovMultiplier(), 1.0E-5F);
    }

    @Test
    public void theArmourTheServerGivesAnotherPlayerIsTheArmourItsEnchantmentsAreReadFrom() {
        UUID id = UUID.randomUUID();
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER,
                Arrays.asList(new PlayerListData(new GameProfile(id, "Other"), 0, GameMode.SURVIVAL, null))));
        main.connection.receivePacket(new SpawnPlayerPacket(500, id, 128, 2240, 128, 0, 0, 0, null));
        ItemStack helmet = new ItemStack(new ArmorItem());
        helmet.addEnchantment(Enchantment.THORNS, 1);
        main.connection.receivePacket(new EntityEquipmentPacket(500, 4, helmet));
        assertTrue(EnchantmentHelper.hasThornsArmor((EntityOtherPlayerMP) game.world.getEntityById(500)));
    }
}
