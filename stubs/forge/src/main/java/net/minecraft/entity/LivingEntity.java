// Stand-in for Minecraft 1.16's LivingEntity: an entity with health, alive while it has some.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private float health = 20.0F;

	public LivingEntity(World world) {
		super(world);
	}

	public void func_70606_j(float health) {
		this.health = health;
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0.0F;
	}
}
