// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.pathfinder.NodeEvaluator: a mob's path rules, kept (path finding is plain).
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
	protected boolean f_77551_;

	public void m_77355_(boolean canOpenDoors) {
		this.f_77551_ = canOpenDoors;
	}

}
