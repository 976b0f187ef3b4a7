// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelPart: pose fields, cubes and named children are real; render only walks the tree.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModelPart {
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	public float f_233553_ = 1f, f_233554_ = 1f, f_233555_ = 1f;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.f_171404_;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = new ArrayList<>(cubes);
		this.children = new LinkedHashMap<>(children);
	}

	// The blank placeholder meshes may lack a part a model asks for: an empty child is made and kept then.
	public ModelPart m_171324_(String name) {
		return children.computeIfAbsent(name, n -> new ModelPart(List.of(), Map.of()));
	}

	public void m_233560_(PartPose pose) {
		this.initialPose = pose;
	}

	public void m_233569_() {
		m_171322_(initialPose);
		f_233553_ = f_233554_ = f_233555_ = 1f;
		// Children are reset too, unlike Minecraft's resetPose, which resets only this part.
		for (ModelPart child : children.values())
			child.m_233569_();
	}

	/**
	 * Scale is left unchanged; Minecraft's loadPose also sets it to 1.
	 */
	public void m_171322_(PartPose pose) {
		f_104200_ = pose.f_171405_;
		f_104201_ = pose.f_171406_;
		f_104202_ = pose.f_171407_;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!f_104207_ || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.m_85836_();
		m_104299_(poseStack);
		// No cube vertices are written, unlike Minecraft.
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	public void m_104299_(PoseStack poseStack) {
		poseStack.m_252880_(f_104200_ / 16f, f_104201_ / 16f, f_104202_ / 16f);
		// Rotation is never applied, unlike Minecraft.
		if (f_233553_ != 1f || f_233554_ != 1f || f_233555_ != 1f)
			poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
	}

	public static class Cube {
		public final float f_104335_, f_104336_, f_104337_, f_104338_, f_104339_, f_104340_;

		public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			this.f_104335_ = minX;
			this.f_104336_ = minY;
			this.f_104337_ = minZ;
			this.f_104338_ = maxX;
			this.f_104339_ = maxY;
			this.f_104340_ = maxZ;
		}
	}
}
