// Stand-in for Minecraft 1.16's ServerPlayerEntity: the player as the server holds it. Its
// connection never drops here.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	private boolean field_193110_cw;

	public ServerPlayerEntity(World world) {
		super(world);
	}

	public boolean func_193105_t() {
		return field_193110_cw;
	}

	/**
	 * Closes the open menu, then tells the client to close its screen.
	 */
	@Override
	public void func_71053_j() {
		func_71128_l();
		Minecraft client = Minecraft.func_71410_x();
		if (client.field_71439_g != null)
			client.field_71439_g.func_71053_j();
	}

	public void func_71128_l() {
		if (field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		field_71070_bA = null;
	}
}
