// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.PoseStack: a stack of poses keeping translation and scale (no matrices).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.add(new Pose());
	}

	public void m_85836_() {
		poses.addLast(poses.getLast().copy());
	}

	public void m_85849_() {
		poses.removeLast();
	}

	public Pose m_85850_() {
		return poses.getLast();
	}

	/**
	 * The offset is scaled but never rotated; Minecraft's PoseStack multiplies full matrices
	 * instead.
	 */
	public void m_252880_(float x, float y, float z) {
		Pose p = poses.getLast();
		p.x += x * p.scaleX;
		p.y += y * p.scaleY;
		p.z += z * p.scaleZ;
	}

	public void m_85841_(float x, float y, float z) {
		Pose p = poses.getLast();
		p.scaleX *= x;
		p.scaleY *= y;
		p.scaleZ *= z;
	}

	public static final class Pose {
		public float x, y, z;
		public float scaleX = 1, scaleY = 1, scaleZ = 1;

		Pose copy() {
			Pose p = new Pose();
			p.x = x;
			p.y = y;
			p.z = z;
			p.scaleX = scaleX;
			p.scaleY = scaleY;
			p.scaleZ = scaleZ;
			return p;
		}
	}
}
