// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.EntityModelSet: bakes the layer definitions registered through Forge's RegisterLayerDefinitions.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	// *host*: every layer registered so far (RegisterLayerDefinitions writes here)
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();

	public ModelPart m_171103_(ModelLayerLocation location) {
		Supplier<LayerDefinition> layer = LAYERS.get(location);
		if (layer == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return layer.get().m_171564_();
	}

	// *host*
	public static void hostRegister(ModelLayerLocation location, Supplier<LayerDefinition> layer) {
		LAYERS.put(location, layer);
	}

}
