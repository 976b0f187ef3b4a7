// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleEngine: providers per particle type are kept; created particles are kept and ticked; drawing is plain.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	private static final TextureAtlasSprite BLANK = new TextureAtlasSprite(new ResourceLocation("minecraft", "missingno"));
	/**
	 * Every pick gives the same blank sprite, while Minecraft's sets give sprites loaded for the
	 * particle type.
	 */
	private static final SpriteSet BLANK_SET = new SpriteSet() {
		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			return BLANK;
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			return BLANK;
		}
	};

	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		providers.put(type, registration.m_107419_(BLANK_SET));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		if (provider == null || level == null)
			return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, xd, yd, zd);
		if (particle != null)
			m_107344_(particle);
		return particle;
	}

	/**
	 * Goes straight into the list, while Minecraft queues new particles until its next tick.
	 */
	public void m_107344_(Particle particle) {
		particles.add(particle);
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
