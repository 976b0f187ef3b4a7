// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.VoxelShape: a block shape kept as one box (collision is plain).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final AABB box;

	VoxelShape(AABB box) {
		this.box = box;
	}

	/** host: whether the shape fills the whole block space. */
	public boolean hostFull() {
		return box.f_82288_ <= 0 && box.f_82289_ <= 0 && box.f_82290_ <= 0 && box.f_82291_ >= 1 && box.f_82292_ >= 1 && box.f_82293_ >= 1;
	}
}
