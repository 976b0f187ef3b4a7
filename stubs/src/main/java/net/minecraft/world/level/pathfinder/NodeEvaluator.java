// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.pathfinder.NodeEvaluator: a mob's path rules, kept (path finding is plain).
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
	protected boolean f_77550_;
	protected boolean f_77551_;
	protected boolean f_77552_;
	protected boolean f_255593_;

	public void m_77351_(boolean canPassDoors) {
		this.f_77550_ = canPassDoors;
	}

	public void m_77355_(boolean canOpenDoors) {
		this.f_77551_ = canOpenDoors;
	}

	public void m_77358_(boolean canFloat) {
		this.f_77552_ = canFloat;
	}

	public boolean m_77357_() {
		return f_77550_;
	}

	public boolean m_77360_() {
		return f_77551_;
	}

	public boolean m_77361_() {
		return f_77552_;
	}
}
