package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class MoveToTargetTaskTest {
    private static LivingEntity mob(World world, double x) {
        LivingEntity mob = new LivingEntity(world);
        mob.setPosition(x, 64.0D, 0.5D);
        world.spawnEntityInWorld(mob);
        return mob;
    }

    @Test
    public void aWolfMindsNoFightWhileUntamedAndNeverTakesOnItsOwner() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity owner = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "owner"));
        owner.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(owner);
        Wolf wolf = new Wolf(world);
        wolf.setPosition(1.5D, 64.0D, 0.5D);
        wolf.setOwnerId(owner.getUniqueID().toString());
        owner.revengeTarget = mob(world, 4.5D);
        owner.revengeTimer = 7;

        // not tame: it minds nobody's fights
        wolf.updateAITasks();
        assertNull(wolf.getAttachedEntity());

        // tame, but what its owner hit is the owner itself
        wolf.setTamed(true);
        owner.revengeTarget = null;
        owner.lastAttackedEntity = owner;
        owner.lastAttackedEntityTime = 12;
        wolf.updateAITasks();
        assertNull(wolf.getAttachedEntity());
    }

    @Test
    public void aTameWolfInATickedWorldTakesOnWhatHurtsItsOwnerThenWhatItsOwnerHits() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity owner = spawnedOwner(world);
        Wolf wolf = tameWolfOf(owner, world);
        world.spawnEntityInWorld(wolf);
        LivingEntity attacker = mob(world, 4.5D);
        world.tick();
        owner.attackEntityFrom(DamageSource.causeMobDamage(attacker), 1.0F);
        world.tick();
        assertSame(attacker, wolf.getAttachedEntity());

        attacker.setDead();
        LivingEntity prey = mob(world, -3.5D);
        world.tick();
        owner.attackTargetEntityWithCurrentItem(prey);
        world.tick();
        assertSame(prey, wolf.getAttachedEntity());
    }

    @Test
    public void aTameWolfTakesOnWhatHurtsItsOwnerBeforeWhatItsOwnerHits() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity owner = spawnedOwner(world);
        Wolf wolf = tameWolfOf(owner, world);
        LivingEntity attacker = mob(world, 4.5D);
        owner.revengeTarget = attacker;
        owner.revengeTimer = 7;
        owner.lastAttackedEntity = mob(world, -3.5D);
        owner.lastAttackedEntityTime = 12;
        wolf.updateAITasks();
        assertSame(attacker, wolf.getAttachedEntity());
    }

    private static PlayerEntity spawnedOwner(World world) {
        PlayerEntity owner = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "owner"));
        owner.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(owner);
        return owner;
    }

    private static Wolf tameWolfOf(PlayerEntity owner, World world) {
        Wolf wolf = new Wolf(world);
        wolf.setPosition(1.5D, 64.0D, 0.5D);
        wolf.setOwnerId(owner.getUniqueID().toString());
        wolf.setTamed(true);
        return wolf;
    }
}
