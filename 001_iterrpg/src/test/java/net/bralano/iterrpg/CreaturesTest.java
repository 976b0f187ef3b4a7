/*
 * Tests mod creatures and their renderers on a booted host: how the star worm builds its body,
 * dashes, shares damage, regrows and falls apart; scallop pearls; what a revenant spawns when it
 * dies; the earth elemental spawn cap; the orb sentinel locking its aim; and every registered
 * entity renderer. live lists a level's entities of one class for which m_213877_() is false, and
 * tests use it both to clear leftovers with m_146870_ before spawning and to count what a step
 * produced. render drives a renderer with a buffer source that records each texture it asks for
 * and, on the first request, the pose's x scale. A new host and player are booted before each
 * test.
 */
package net.bralano.iterrpg;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.fml.loading.StandInHost;

import net.bralano.iterrpg.client.renderer.MagicSquidRenderer;
import net.bralano.iterrpg.entity.DemonsoulEntity;
import net.bralano.iterrpg.entity.DemonspineEntity;
import net.bralano.iterrpg.entity.EarthElementalEntity;
import net.bralano.iterrpg.entity.HarvestSpiralEntity;
import net.bralano.iterrpg.entity.RevenantEntity;
import net.bralano.iterrpg.entity.ScallopEntity;
import net.bralano.iterrpg.entity.StarWormEntity;
import net.bralano.iterrpg.entity.StarWormSegmentEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;
import net.bralano.iterrpg.procedures.OrbSentinelAiProcedure;
import net.bralano.iterrpg.procedures.StarWormSegmentBehaviourProcedure;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CreaturesTest {
	StandInHost host;
	ServerPlayer player;

	@BeforeEach
	void boot() {
		host = StandInHost.boot();
		player = host.player();
	}

	/**
	 * Filters the level's whole entity list by class and by m_213877_() being false, then casts;
	 * the list reflects the level at the moment of the call.
	 */
	static <T extends Entity> List<T> live(ServerLevel level, Class<T> type) {
		return level.hostEntities().stream().filter(e -> type.isInstance(e) && !e.m_213877_()).map(type::cast).toList();
	}

	/**
	 * Segment numbers read from DATA_segment start at 1 for the segment nearest the head, which
	 * the sort and index checks below rely on.
	 */
	static int segment(StarWormSegmentEntity s) {
		return s.m_20088_().m_135370_(StarWormSegmentEntity.DATA_segment);
	}

	// A star worm head five blocks from the player, in a level without other segments.
	private StarWormEntity starWorm(ServerLevel level) {
		// Clearing every existing segment first means the counts in the tests see only this worm's
		// body.
		live(level, StarWormSegmentEntity.class).forEach(Entity::m_146870_);
		return IterRpgModEntities.STAR_WORM.get().m_262496_(level, player.m_20183_().m_7918_(5, 0, 0), MobSpawnType.NATURAL);
	}

	@Test
	void starWormBuildsItsBodyDashesAtItsTargetAndTakesSegmentDamage() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		StarWormEntity head = starWorm(level);
		String id = head.m_20088_().m_135370_(StarWormEntity.DATA_id);
		// The head's id must be 16 characters long, and every segment must carry the same id.
		assertEquals(16, id.length());
		List<StarWormSegmentEntity> body = live(level, StarWormSegmentEntity.class).stream().sorted(Comparator.comparingInt(CreaturesTest::segment)).toList();
		// The 7 to 11 bounds allow 6 to 10 body segments plus one tail.
		assertTrue(body.size() >= 7 && body.size() <= 11, "6-10 body segments and a tail: " + body.size());
		for (int i = 0; i < body.size(); i++) {
			assertEquals(i + 1, segment(body.get(i)));
			assertEquals(id, body.get(i).m_20088_().m_135370_(StarWormSegmentEntity.DATA_id));
			// The last segment in number order must be type 2 and all others type 1.
			assertEquals(i == body.size() - 1 ? 2 : 1, body.get(i).m_20088_().m_135370_(StarWormSegmentEntity.DATA_type));
		}

		head.m_6710_(player);
		double startX = head.m_20185_(), startZ = head.m_20189_();
		// The loop stops once dashduration turns positive or the cap is hit; when the cap ends it,
		// the post-increment leaves ticks at 201, so ticks < 200 holds only if the dash started in
		// time.
		int ticks = 0;
		while (head.getPersistentData().m_128459_("dashduration") <= 0 && ticks++ < 200)
			host.tick();
		assertTrue(ticks < 200, "charged past 60 and dashed");
		host.tick(10);
		// Ten ticks into the dash the head must have moved more than 2 blocks on x and z combined.
		assertTrue(Math.hypot(head.m_20185_() - startX, head.m_20189_() - startZ) > 2, "the dash moves the head");
		// The first segment must stay within the bound 4 * 4 of the head's position after the
		// dash.
		assertTrue(body.get(0).m_20238_(head.m_20182_()) < 4 * 4, "the first segment follows the head");

		StarWormSegmentEntity hit = body.get(2);
		float headHealth = head.m_21223_();
		// The segment keeps full health and passes the hit to the head one tick later at a
		// quarter: 8 / 4 = 2.
		hit.m_6469_(player.m_269291_().m_269075_(player), 8);
		host.tick();
		assertEquals(hit.m_21233_(), hit.m_21223_(), 1e-6);
		assertEquals(headHealth - 8 / 4f, head.m_21223_(), 0.01);
	}

	@Test
	void starWormRegrowsAMissingSegmentAndItsBodyFallsApartWithoutAHead() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		StarWormEntity head = starWorm(level);
		int count = live(level, StarWormSegmentEntity.class).size();
		// Discarding segment 2 leaves a gap; one tick must regrow exactly one type 1 segment
		// numbered 2 and restore the count.
		live(level, StarWormSegmentEntity.class).stream().filter(s -> segment(s) == 2).forEach(Entity::m_146870_);
		host.tick();
		assertEquals(count, live(level, StarWormSegmentEntity.class).size());
		assertEquals(1, live(level, StarWormSegmentEntity.class).stream().filter(s -> segment(s) == 2 && s.m_20088_().m_135370_(StarWormSegmentEntity.DATA_type) == 1).count());
		// With the head discarded, a single tick must remove every segment.
		head.m_146870_();
		host.tick();
		assertEquals(0, live(level, StarWormSegmentEntity.class).size());
	}

	@Test
	void aSegmentFarBehindIsPulledUpToItsPredecessorButNotPastIt() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		StarWormEntity head = starWorm(level);
		StarWormSegmentEntity first = live(level, StarWormSegmentEntity.class).stream().filter(s -> segment(s) == 1).findFirst().orElseThrow();
		// The segment is placed 20 blocks behind the head on x; one call of the behaviour
		// procedure must pull it forward but not beyond head x + 1.
		first.teleportTo(head.m_20185_() - 20, head.m_20186_(), head.m_20189_());
		StarWormSegmentBehaviourProcedure.execute(level, first);
		assertTrue(first.m_20185_() < head.m_20185_() + 1, "at " + first.m_20185_() + ", head at " + head.m_20185_());
	}

	@Test
	void scallopWithAPearlGivesItUpOnceAndTurnsOnTheSnatcher() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		ScallopEntity scallop = null;
		int pearls = 0;
		// Two hundred scallops are spawned; only the last one with a pearl is kept and all others
		// are discarded, so one scallop is left for the interaction.
		for (int i = 0; i < 200; i++) {
			ScallopEntity s = IterRpgModEntities.SCALLOP.get().m_262496_(level, player.m_20183_(), MobSpawnType.NATURAL);
			if (s.m_20088_().m_135370_(ScallopEntity.DATA_has_pearl)) {
				pearls++;
				if (scallop != null)
					scallop.m_146870_();
				scallop = s;
			} else {
				s.m_146870_();
			}
		}
		// The bounds 5 to 50 around the expected 20 in 200 keep the random pearl roll from failing
		// the test by chance.
		assertTrue(pearls >= 5 && pearls <= 50, "about one scallop in ten has a pearl: " + pearls + " in 200");
		// Items are cleared so that the drops counted next can only come from the scallop.
		live(level, ItemEntity.class).forEach(Entity::m_146870_);
		// The first interaction must clear the pearl flag, make the player the scallop's target
		// and drop exactly one pearl.
		scallop.m_6096_(player, InteractionHand.MAIN_HAND);
		assertFalse(scallop.m_20088_().m_135370_(ScallopEntity.DATA_has_pearl));
		assertEquals(player, scallop.m_5448_());
		List<ItemEntity> drops = live(level, ItemEntity.class);
		assertEquals(1, drops.size());
		assertTrue(drops.get(0).m_32055_().m_150930_(IterRpgModItems.PEARL.get()));
		// A second interaction must drop nothing more, so the pearl is given up once.
		scallop.m_6096_(player, InteractionHand.MAIN_HAND);
		assertEquals(1, live(level, ItemEntity.class).size());
	}

	@Test
	void revenantRaisesSpinesWhenItDies() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		live(level, DemonspineEntity.class).forEach(Entity::m_146870_);
		live(level, DemonsoulEntity.class).forEach(Entity::m_146870_);
		RevenantEntity revenant = IterRpgModEntities.REVENANT.get().m_262496_(level, player.m_20183_().m_7918_(4, 0, 0), MobSpawnType.NATURAL);
		// Damage one point above the current value kills the revenant in a single hit.
		revenant.m_6469_(player.m_269291_().m_269075_(player), revenant.m_21223_() + 1);
		assertTrue(revenant.m_21224_());
		List<DemonspineEntity> spines = live(level, DemonspineEntity.class);
		// The 3 to 5 spines must all stand within 4 blocks on x and z of where the revenant died,
		// and at most one demonsoul may appear.
		assertTrue(spines.size() >= 3 && spines.size() <= 5, spines.size() + " spines");
		for (DemonspineEntity spine : spines)
			assertTrue(Math.hypot(spine.m_20185_() - revenant.m_20185_(), spine.m_20189_() - revenant.m_20189_()) < 4);
		assertTrue(live(level, DemonsoulEntity.class).size() <= 1);
	}

	@Test
	void aFourthEarthElementalIsRefusedNearThreeOthers() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		// The forest biome and the unlocked_earth flag are set so that the spawn check can only
		// fail on the cap.
		level.hostBiome = new ResourceLocation("forest");
		IterRpgModVariables.MapVariables.get(level).unlocked_earth = true;
		BlockPos pos = new BlockPos(0, 50, 0);
		EntityType<EarthElementalEntity> earth = IterRpgModEntities.EARTH_ELEMENTAL.get();
		// Any entity of the iter_rpg:elementals tag counts toward the cap of three within 32 blocks.
		List<EntityType<?>> others = List.of(earth, earth, IterRpgModEntities.AIR_ELEMENTAL.get());
		// Before each spawn the check must still pass; each entity spawns 10 blocks away, well
		// inside 32.
		for (EntityType<?> other : others) {
			assertTrue(SpawnPlacements.m_217074_(earth, level, MobSpawnType.NATURAL, pos, level.m_213780_()));
			other.m_262496_(level, pos.m_7918_(10, 0, 0), MobSpawnType.NATURAL);
		}
		// With two earth elementals and one air elemental nearby, the fourth is refused.
		assertFalse(SpawnPlacements.m_217074_(earth, level, MobSpawnType.NATURAL, pos, level.m_213780_()));
	}

	@Test
	void anOrbSentinelLocksItsAimWhenItsChargeCrossesTwenty() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		// The player is moved to (5, 64, 3) with the orb at x -3, so the locked aim expected in
		// xfinish is 5.
		player.m_6034_(5, 64, 3);
		Mob orb = (Mob) CombatTest.mob(host, -3);
		orb.m_6710_(player);
		// A tick out of sight left the charge at 14.5; in sight it gains 1 a tick, to 20.5.
		orb.getPersistentData().m_128347_("recharge", 14.5);
		// Six calls raise the charge from 14.5 to 20.5, crossing 20 on the sixth, which is when
		// xfinish must take the player's x.
		for (int i = 0; i < 6; i++)
			OrbSentinelAiProcedure.execute(level, orb.m_20185_(), orb.m_20186_(), orb.m_20189_(), orb);
		assertEquals(player.m_20185_(), orb.getPersistentData().m_128459_("xfinish"), 1e-6);
	}

	// Renders an entity through its registered renderer; returns the textures it asked buffers for and the scale of the base pass.
	static List<String> render(EntityRenderer<Entity> renderer, Entity entity, float[] scale) {
		// Textures are recorded in the order the renderer asks for buffers, so index 0 is the base
		// pass.
		List<String> textures = new ArrayList<>();
		PoseStack pose = new PoseStack();
		MultiBufferSource buffers = type -> {
			// The scale is taken only on the first request, before later passes can change the
			// pose.
			if (textures.isEmpty())
				scale[0] = pose.m_85850_().scaleX;
			textures.add(String.valueOf(type.hostTexture()));
			// The returned consumer overrides nothing, so it relies on the interface defaults for
			// every vertex call.
			return new VertexConsumer() {
			};
		};
		// The 0xF000F0 value is passed as the packed light argument.
		renderer.m_7392_(entity, 0f, 0f, pose, buffers, 0xF000F0);
		return textures;
	}

	@Test
	@SuppressWarnings("unchecked")
	void everyRendererGivesItsEntityATextureAndTheSegmentAndSpiralRenderersFollowTheirProcedures() {
		ServerLevel level = (ServerLevel) player.m_9236_();
		EntityRendererProvider.Context context = EntityRendererProvider.Context.hostDefault();
		// Each registered renderer gets a fresh entity of its type; the texture must be non-null
		// and rendering must finish without throwing.
		EntityRenderers.hostAll().forEach((type, provider) -> {
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) provider.m_174009_(context);
			Entity entity = type.m_20615_(level);
			assertNotNull(renderer.m_5478_(entity), String.valueOf(type));
			render(renderer, entity, new float[1]);
		});
		EntityRenderer<Entity> segments = EntityRenderers.hostGet((EntityType<Entity>) (EntityType<?>) IterRpgModEntities.STAR_WORM_SEGMENT.get()).m_174009_(context);
		StarWormSegmentEntity segment = IterRpgModEntities.STAR_WORM_SEGMENT.get().m_20615_(level);
		String layer = "iter_rpg:textures/entities/starworm.png";
		// For segment types 0 to 2 the first texture is always empty.png, and the starworm layer
		// is drawn once for types 1 and 2 and never for type 0.
		for (int type = 0; type <= 2; type++) {
			segment.m_20088_().m_135381_(StarWormSegmentEntity.DATA_type, type);
			List<String> drawn = render(segments, segment, new float[1]);
			assertEquals("iter_rpg:textures/entities/empty.png", drawn.get(0));
			assertEquals(type == 0 ? 0 : 1, drawn.stream().filter(layer::equals).count(), "type " + type);
		}
		EntityRenderer<Entity> spirals = EntityRenderers.hostGet((EntityType<Entity>) (EntityType<?>) IterRpgModEntities.HARVEST_SPIRAL.get()).m_174009_(context);
		HarvestSpiralEntity spiral = IterRpgModEntities.HARVEST_SPIRAL.get().m_20615_(level);
		// A persistent scale of 10 must give a base-pass x scale of 2.1.
		spiral.getPersistentData().m_128347_("scale", 10);
		float[] scale = new float[1];
		render(spirals, spiral, scale);
		assertEquals(2.1f, scale[0], 1e-5);
		// At zero head pitch the squid's body lies a quarter turn back.
		MagicSquidRenderer squids = (MagicSquidRenderer) EntityRenderers.hostGet(IterRpgModEntities.MAGIC_SQUID.get()).m_174009_(context);
		render((EntityRenderer<Entity>) (EntityRenderer<?>) squids, IterRpgModEntities.MAGIC_SQUID.get().m_20615_(level), new float[1]);
		// The expected -1.5708 is minus a quarter turn in radians.
		assertEquals(-1.5708f, squids.m_7200_().mob.f_104203_, 1e-4);
	}
}
