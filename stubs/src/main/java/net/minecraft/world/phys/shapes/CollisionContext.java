// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.shapes.CollisionContext: who asks for a shape (plain).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	CollisionContext EMPTY = new CollisionContext() {
	};

	static CollisionContext m_82749_() {
		return EMPTY;
	}
}
