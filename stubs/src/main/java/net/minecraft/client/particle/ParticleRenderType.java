// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleRenderType: the named sheet constants; no GL state.
package net.minecraft.client.particle;

/**
 * Only three sheet constants, without Minecraft's begin and end methods.
 */
public interface ParticleRenderType {
	ParticleRenderType f_107430_ = Named.of("PARTICLE_SHEET_OPAQUE");
	ParticleRenderType f_107431_ = Named.of("PARTICLE_SHEET_TRANSLUCENT");
	ParticleRenderType f_107432_ = Named.of("PARTICLE_SHEET_LIT");

	final class Named implements ParticleRenderType {
		private final String name;

		private Named(String name) {
			this.name = name;
		}

		static ParticleRenderType of(String name) {
			return new Named(name);
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
