/*
 * Places the mod's world-generation features straight into the host's flat levels and checks both
 * the resulting blocks and the shipped JSON data for placement, biome modifiers and spawns. Each
 * feature is gated by a key in one switch file, and the tests write that file to turn gates off;
 * each test starts with the file removed, so every switch is on, and afterwards the bytes found
 * before the test are restored. The place, placed, block, switches and data helpers are shared by
 * all the tests: place runs a feature with a fixed random seed, and data reads a JSON resource as
 * text.
 */
package net.bralano.iterrpg;

import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.fml.loading.FMLPaths;

import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleRandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ReplaceBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.Level;
import net.minecraft.util.RandomSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Holder;
import net.minecraft.core.BlockPos;

import net.bralano.iterrpg.init.IterRpgModFeatures;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.AfterEach;

import java.util.Map;
import java.util.List;
import java.nio.file.Path;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.io.InputStream;
import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertEquals;

// The features are placed into the host's flat levels (stone down to y 0, deepslate below it; netherrack in the
// nether, end stone in the end; air from y 64 up) with configurations that follow the mod's worldgen data.
class IterRpgModFeaturesTest {
	// The one switch file of the four world-generation gates; without it every switch is on.
	static final Path SWITCHES = FMLPaths.GAMEDIR.get().resolve("config/iter/worldgen.txt");

	StandInHost host;
	/**
	 * Holds the switch file's bytes as they were before the test, or null if there was no file, so
	 * restoreSwitches can bring back that exact state.
	 */
	byte[] savedSwitches;

	@BeforeEach
	void boot() throws IOException {
		host = StandInHost.boot();
		savedSwitches = Files.exists(SWITCHES) ? Files.readAllBytes(SWITCHES) : null;
		// Removing the file before each test guarantees the all-switches-on default, whatever an
		// earlier run left behind.
		Files.deleteIfExists(SWITCHES);
	}

	@AfterEach
	void restoreSwitches() throws IOException {
		// Puts back the file that existed before, or deletes any file the test created.
		if (savedSwitches != null)
			Files.write(SWITCHES, savedSwitches);
		else
			Files.deleteIfExists(SWITCHES);
	}

	@Test
	void theEightFeaturesAreRegisteredAndShipTheirPlacement() throws IOException {
		List<String> ids = List.of("abyssquartz_feature", "buried_gold", "geodite_feature", "spider_egg_feature", "twiffle_feature", "vase_feature",
				"vase_room_feature", "reefstone_boulder");
		// The count check rules out a ninth feature registered without data, which the id loop
		// below would not catch.
		assertEquals(ids.size(), IterRpgModFeatures.REGISTRY.getEntries().size());
		for (String id : ids) {
			assertTrue(ForgeRegistries.FEATURES.containsKey(new ResourceLocation("iter_rpg", id)), id + " is not registered");
			// Each feature needs three resources that name it: a configured feature, a placed
			// feature and a biome modifier; a missing resource fails inside data.
			assertTrue(data("worldgen/configured_feature/" + id).contains("\"type\": \"iter_rpg:" + id + "\""), id);
			assertTrue(data("worldgen/placed_feature/" + id).contains("\"feature\": \"iter_rpg:" + id + "\""), id);
			assertTrue(data("forge/biome_modifier/" + id).contains("\"features\": \"iter_rpg:" + id + "\""), id);
		}
		// Geodite is placed by the one pipeline above, not also by placed features under the geodite blocks' ids.
		for (String blockId : List.of("geodite", "deepslate_geodite", "netherrack_geodite", "endstone_geodite"))
			assertNull(getClass().getClassLoader().getResource("data/iter_rpg/worldgen/placed_feature/" + blockId + ".json"), blockId);
	}

	@Test
	void theSpawnModifiersAddTheirCreatureToTheBiomesItsConditionNames() throws IOException {
		// The expected biome values are compact JSON text, because JsonElement.toString prints
		// without spaces after commas.
		Map<String, String> biomes = Map.of("earth_elemental", "[\"minecraft:lush_caves\",\"minecraft:jungle\",\"minecraft:forest\"]", "air_elemental",
				"\"#minecraft:is_overworld\"", "void_elemental", "\"#minecraft:is_end\"", "spiderling", "\"#minecraft:is_overworld\"");
		for (Map.Entry<String, String> entry : biomes.entrySet()) {
			JsonObject modifier = JsonParser.parseString(data("forge/biome_modifier/" + entry.getKey())).getAsJsonObject();
			assertEquals("forge:add_spawns", modifier.get("type").getAsString(), entry.getKey());
			assertEquals(entry.getValue(), modifier.get("biomes").toString(), entry.getKey());
			// Only the first spawner entry of each modifier is compared with the file's name.
			String type = modifier.getAsJsonArray("spawners").get(0).getAsJsonObject().get("type").getAsString();
			assertEquals("iter_rpg:" + entry.getKey(), type);
			assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(type)), type);
		}
	}

	@Test
	void simpleBlockFeaturesPlaceTheirBlockOnlyWhileTheirSwitchIsOn() throws IOException {
		ServerLevel level = host.server().m_129783_();
		// feature -> the block its data places, and the switch that gates it
		Map<RegistryObject<Feature<?>>, String[]> cases = Map.of(IterRpgModFeatures.ABYSSQUARTZ_FEATURE, new String[]{"abyss_quartz", "abyss_quartz"},
				IterRpgModFeatures.BURIED_GOLD, new String[]{"coin_pile", "abyss_quartz"}, IterRpgModFeatures.SPIDER_EGG_FEATURE,
				new String[]{"spider_egg", "spider_eggs"}, IterRpgModFeatures.TWIFFLE_FEATURE, new String[]{"twiffle", "vases"});
		// x grows by 4 before each placement, so feature n uses x = 8n − 4 with its switch on and
		// 8n with it off, and no two placements share a column.
		int x = 0;
		for (Map.Entry<RegistryObject<Feature<?>>, String[]> c : cases.entrySet()) {
			Block block = block(c.getValue()[0]);
			SimpleBlockConfiguration config = new SimpleBlockConfiguration(BlockStateProvider.m_191382_(block));
			String id = c.getKey().getId().toString();
			// No switch file: on.
			BlockPos pos = new BlockPos(x += 4, 64, 0);
			assertTrue(place(c.getKey(), config, level, pos), id);
			assertEquals(block, level.m_8055_(pos).m_60734_(), id);
			// Its own switch off: nothing.
			switches(c.getValue()[1] + "=false");
			pos = new BlockPos(x += 4, 64, 0);
			// With the switch off, place returns false and the target block stays air.
			assertFalse(place(c.getKey(), config, level, pos), id);
			assertTrue(level.m_8055_(pos).m_60795_(), id);
			// Removing the file lets the next feature start with every switch on.
			Files.deleteIfExists(SWITCHES);
		}
	}

	@Test
	void geoditeReplacesStoneOnlyWhileItsSwitchIsOn() throws IOException {
		ReplaceBlockConfiguration config = new ReplaceBlockConfiguration(List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50069_), block("geodite").m_49966_())));
		ServerLevel overworld = host.server().m_129783_();
		// Its own switch written on and the others off: on.
		switches("geodites=true", "abyss_quartz=false", "spider_eggs=false", "vases=false");
		assertTrue(place(IterRpgModFeatures.GEODITE_FEATURE, config, overworld, new BlockPos(0, 30, 0)));
		assertEquals(block("geodite"), overworld.m_8055_(new BlockPos(0, 30, 0)).m_60734_());
		// Each write replaces the whole file, so this leaves geodites=false as its only line.
		switches("geodites=false");
		assertFalse(place(IterRpgModFeatures.GEODITE_FEATURE, config, overworld, new BlockPos(4, 30, 0)));
		// With the switch off, the matched block at y 30 stays as it was.
		assertEquals(Blocks.f_50069_, overworld.m_8055_(new BlockPos(4, 30, 0)).m_60734_());
	}

	@Test
	void vaseFeaturesPlaceVasesOnlyWhileTheVaseSwitchIsOn() throws IOException {
		ServerLevel level = host.server().m_129783_();
		Block vase = block("vase");
		// The random-selector configuration holds a single placed feature that sets one vase
		// block, so a successful placement puts a vase exactly at pos.
		SimpleRandomFeatureConfiguration config = new SimpleRandomFeatureConfiguration(HolderSet.m_205809_(placed(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(vase)))));
		int x = 0;
		for (RegistryObject<Feature<?>> feature : List.of(IterRpgModFeatures.VASE_FEATURE, IterRpgModFeatures.VASE_ROOM_FEATURE)) {
			// Clears the vases=false written in the previous iteration, so each feature is first
			// placed with its switch on.
			Files.deleteIfExists(SWITCHES);
			BlockPos pos = new BlockPos(x += 8, 64, 0);
			assertTrue(place(feature, config, level, pos), feature.getId().toString());
			assertEquals(vase, level.m_8055_(pos).m_60734_(), feature.getId().toString());
			switches("vases=false");
			Map<BlockPos, BlockState> before = level.hostBlocks();
			// The gated attempt runs 40 blocks east of the first vase, and the block snapshot must
			// not change at all, which catches any block a room feature might otherwise build.
			assertFalse(place(feature, config, level, pos.m_7918_(40, 0, 0)), feature.getId().toString());
			assertEquals(before, level.hostBlocks());
		}
	}

	@Test
	void reefstoneBouldersLieInTheOverworldOnly() {
		Block reefStone = block("reef_stone");
		BlockStateConfiguration config = new BlockStateConfiguration(reefStone.m_49966_());
		ServerLevel overworld = host.server().m_129783_();
		// At y 70 the flat overworld is air, so the assertion below looks for reef stone anywhere
		// in the level.
		assertTrue(place(IterRpgModFeatures.REEFSTONE_BOULDER, config, overworld, new BlockPos(0, 70, 0)));
		assertTrue(overworld.hostBlocks().values().stream().anyMatch(s -> s.m_60734_() == reefStone));
		ServerLevel nether = host.server().m_129880_(Level.f_46429_);
		// The same placement in the nether level is refused and writes no block at all.
		assertFalse(place(IterRpgModFeatures.REEFSTONE_BOULDER, config, nether, new BlockPos(0, 70, 0)));
		assertTrue(nether.hostBlocks().isEmpty());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static boolean place(RegistryObject<Feature<?>> feature, FeatureConfiguration config, ServerLevel level, BlockPos pos) {
		// The random source is seeded with 7 every time, so a test's placement comes out the same
		// on every run; the argument between level and random is passed as null.
		return ((Feature) feature.get()).m_225028_(config, level, null, RandomSource.m_216335_(7), pos);
	}

	static <FC extends FeatureConfiguration> Holder<PlacedFeature> placed(Feature<FC> feature, FC config) {
		// Wraps a configured feature in a placed feature with no placement modifiers, both held
		// directly rather than looked up in a registry.
		return Holder.m_205709_(new PlacedFeature(Holder.m_205709_(new ConfiguredFeature<>(feature, config)), List.of()));
	}

	// The mod's block under its id, as the worldgen data names it.
	static Block block(String id) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("iter_rpg", id));
		// Fails with the id in the message when the lookup yields nothing usable, so a misnamed
		// block is reported before any placement.
		assertTrue(block != null && block != Blocks.f_50016_, "iter_rpg:" + id + " is not registered");
		return block;
	}

	static void switches(String... lines) throws IOException {
		// Creates config/iter under the game directory first, since the file may be the first
		// thing written there.
		Files.createDirectories(SWITCHES.getParent());
		// Overwrites the file with one line per argument, such as geodites=false; switches left
		// out of it fall back to on.
		Files.write(SWITCHES, List.of(lines), StandardCharsets.UTF_8);
	}

	String data(String path) throws IOException {
		// Resolves a path such as worldgen/placed_feature/buried_gold to
		// data/iter_rpg/worldgen/placed_feature/buried_gold.json on the test classpath.
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("data/iter_rpg/" + path + ".json")) {
			assertNotNull(in, "data/iter_rpg/" + path + ".json");
			// Reads the whole resource as UTF-8 text; try-with-resources closes the stream even
			// when the null check fails.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
