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
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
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

// The features are placed into the stand-in's flat levels (stone down to y 0, deepslate below it; netherrack in the
// nether, end stone in the end; air from y 64 up) with configurations that follow the mod's worldgen data.
class IterRpgModFeaturesTest {
	// The one switch file of the four world-generation gates; without it every switch is on.
	static final Path SWITCHES = FMLPaths.GAMEDIR.get().resolve("config/iter/worldgen.txt");

	StandInHost host;
	byte[] savedSwitches;

	@BeforeEach
	void boot() throws IOException {
		host = StandInHost.boot();
		savedSwitches = Files.exists(SWITCHES) ? Files.readAllBytes(SWITCHES) : null;
		Files.deleteIfExists(SWITCHES);
	}

	@AfterEach
	void restoreSwitches() throws IOException {
		if (savedSwitches != null)
			Files.write(SWITCHES, savedSwitches);
		else
			Files.deleteIfExists(SWITCHES);
	}

	@Test
	void theEightFeaturesAreRegisteredAndShipTheirPlacement() throws IOException {
		List<String> ids = List.of("abyssquartz_feature", "buried_gold", "geodite_feature", "spider_egg_feature", "twiffle_feature", "vase_feature",
				"vase_room_feature", "reefstone_boulder");
		assertEquals(ids.size(), IterRpgModFeatures.REGISTRY.getEntries().size());
		for (String id : ids) {
			assertTrue(ForgeRegistries.FEATURES.containsKey(new ResourceLocation("iter_rpg", id)), id + " is not registered");
			assertTrue(data("worldgen/configured_feature/" + id).contains("\"type\": \"iter_rpg:" + id + "\""), id);
			assertTrue(data("worldgen/placed_feature/" + id).contains("\"feature\": \"iter_rpg:" + id + "\""), id);
			assertTrue(data("forge/biome_modifier/" + id).contains("\"features\": \"iter_rpg:" + id + "\""), id);
		}
		// Geodite is placed by the one pipeline above, not also by the older ore features' ids.
		for (String older : List.of("geodite", "deepslate_geodite", "netherrack_geodite", "endstone_geodite"))
			assertNull(getClass().getClassLoader().getResource("data/iter_rpg/worldgen/placed_feature/" + older + ".json"), older);
	}

	@Test
	void simpleBlockFeaturesPlaceTheirBlockOnlyWhileTheirSwitchIsOn() throws IOException {
		ServerLevel level = host.server().m_129783_();
		// feature -> the block its data places, and the switch that gates it
		Map<RegistryObject<Feature<?>>, String[]> cases = Map.of(IterRpgModFeatures.ABYSSQUARTZ_FEATURE, new String[]{"abyss_quartz", "abyss_quartz"},
				IterRpgModFeatures.BURIED_GOLD, new String[]{"coin_pile", "abyss_quartz"}, IterRpgModFeatures.SPIDER_EGG_FEATURE,
				new String[]{"spider_egg", "spider_eggs"}, IterRpgModFeatures.TWIFFLE_FEATURE, new String[]{"twiffle", "vases"});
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
			assertFalse(place(c.getKey(), config, level, pos), id);
			assertTrue(level.m_8055_(pos).m_60795_(), id);
			// The other switches off and its own written on: on.
			List<String> lines = new java.util.ArrayList<>();
			for (String key : List.of("geodites", "abyss_quartz", "spider_eggs", "vases"))
				lines.add(key + (key.equals(c.getValue()[1]) ? "=true" : "=false"));
			switches(lines.toArray(new String[0]));
			pos = new BlockPos(x += 4, 64, 0);
			assertTrue(place(c.getKey(), config, level, pos), id);
			assertEquals(block, level.m_8055_(pos).m_60734_(), id);
			Files.deleteIfExists(SWITCHES);
		}
	}

	@Test
	void geoditeReplacesTheHostStoneOfEachDimensionWhileItsSwitchIsOn() throws IOException {
		ReplaceBlockConfiguration config = new ReplaceBlockConfiguration(List.of(target(Blocks.f_50069_, "geodite"), target(Blocks.f_152550_, "deepslate_geodite"),
				target(Blocks.f_50134_, "netherrack_geodite"), target(Blocks.f_50259_, "endstone_geodite")));
		RegistryObject<Feature<?>> geodite = IterRpgModFeatures.GEODITE_FEATURE;
		ServerLevel overworld = host.server().m_129783_();
		ServerLevel nether = host.server().m_129880_(Level.f_46429_);
		ServerLevel end = host.server().m_129880_(Level.f_46430_);
		assertTrue(place(geodite, config, overworld, new BlockPos(0, 30, 0)));
		assertEquals(block("geodite"), overworld.m_8055_(new BlockPos(0, 30, 0)).m_60734_());
		assertTrue(place(geodite, config, overworld, new BlockPos(0, -30, 0)));
		assertEquals(block("deepslate_geodite"), overworld.m_8055_(new BlockPos(0, -30, 0)).m_60734_());
		assertTrue(place(geodite, config, nether, new BlockPos(0, 30, 0)));
		assertEquals(block("netherrack_geodite"), nether.m_8055_(new BlockPos(0, 30, 0)).m_60734_());
		assertTrue(place(geodite, config, end, new BlockPos(0, 30, 0)));
		assertEquals(block("endstone_geodite"), end.m_8055_(new BlockPos(0, 30, 0)).m_60734_());
		// Air is no host: it stays air.
		place(geodite, config, overworld, new BlockPos(0, 80, 0));
		assertTrue(overworld.m_8055_(new BlockPos(0, 80, 0)).m_60795_());
		// Switch off: the stone stays.
		switches("geodites=false");
		assertFalse(place(geodite, config, overworld, new BlockPos(4, 30, 0)));
		assertEquals(Blocks.f_50069_, overworld.m_8055_(new BlockPos(4, 30, 0)).m_60734_());
		assertFalse(place(geodite, config, nether, new BlockPos(4, 30, 0)));
		assertEquals(Blocks.f_50134_, nether.m_8055_(new BlockPos(4, 30, 0)).m_60734_());
	}

	@Test
	void vaseFeaturesPlaceVasesOnlyWhileTheVaseSwitchIsOn() throws IOException {
		ServerLevel level = host.server().m_129783_();
		List<Block> vases = List.of(block("small_vase"), block("vase"), block("big_vase"));
		// vase_feature: one of the three vases, each a plain simple block.
		SimpleRandomFeatureConfiguration vase = new SimpleRandomFeatureConfiguration(HolderSet.m_205800_(
				vases.stream().map(b -> placed(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(b)))).toList()));
		// vase_room_feature: one of three rooms, patches of random vases of growing size.
		BlockStateProvider anyVase = new BlockStateProvider() {
			@Override
			public BlockState m_213972_(RandomSource random, BlockPos pos) {
				return vases.get(random.m_188503_(vases.size())).m_49966_();
			}
		};
		Holder<PlacedFeature> vaseInPatch = placed(Feature.f_65741_, new SimpleBlockConfiguration(anyVase));
		RandomPatchFeature patch = new RandomPatchFeature(RandomPatchConfiguration.f_67902_);
		SimpleRandomFeatureConfiguration room = new SimpleRandomFeatureConfiguration(HolderSet.m_205809_(placed(patch, new RandomPatchConfiguration(8, 3, 1, vaseInPatch)),
				placed(patch, new RandomPatchConfiguration(16, 5, 1, vaseInPatch)), placed(patch, new RandomPatchConfiguration(32, 7, 1, vaseInPatch))));

		BlockPos pos = new BlockPos(0, 64, 0);
		assertTrue(place(IterRpgModFeatures.VASE_FEATURE, vase, level, pos));
		assertTrue(vases.contains(level.m_8055_(pos).m_60734_()));
		assertEquals(1, level.hostBlocks().size());
		assertTrue(place(IterRpgModFeatures.VASE_ROOM_FEATURE, room, level, new BlockPos(40, 64, 0)));
		long roomVases = level.hostBlocks().entrySet().stream().filter(e -> e.getKey().m_123341_() >= 30 && vases.contains(e.getValue().m_60734_())).count();
		assertTrue(roomVases > 1, "a vase room holds " + roomVases + " vases");

		switches("vases=false");
		Map<BlockPos, BlockState> before = level.hostBlocks();
		assertFalse(place(IterRpgModFeatures.VASE_FEATURE, vase, level, new BlockPos(80, 64, 0)));
		assertFalse(place(IterRpgModFeatures.VASE_ROOM_FEATURE, room, level, new BlockPos(120, 64, 0)));
		assertEquals(before, level.hostBlocks());
	}

	@Test
	void reefstoneBouldersLieOnTheGroundOfTheOverworldOnly() throws IOException {
		Block reefStone = block("reef_stone");
		BlockStateConfiguration config = new BlockStateConfiguration(reefStone.m_49966_());
		// It has no switch: the four switches off leave it placing.
		switches("geodites=false", "abyss_quartz=false", "spider_eggs=false", "vases=false");
		ServerLevel overworld = host.server().m_129783_();
		assertTrue(place(IterRpgModFeatures.REEFSTONE_BOULDER, config, overworld, new BlockPos(0, 70, 0)));
		assertTrue(overworld.hostBlocks().values().stream().anyMatch(s -> s.m_60734_() == reefStone));
		// Dropped at y 70, it sinks to the ground (air from y 64 up) before it is laid.
		assertTrue(overworld.hostBlocks().keySet().stream().mapToInt(BlockPos::m_123342_).min().getAsInt() <= 64);
		assertTrue(overworld.hostBlocks().keySet().stream().mapToInt(BlockPos::m_123342_).max().getAsInt() <= 66);
		for (ServerLevel other : List.of(host.server().m_129880_(Level.f_46429_), host.server().m_129880_(Level.f_46430_))) {
			assertFalse(place(IterRpgModFeatures.REEFSTONE_BOULDER, config, other, new BlockPos(0, 70, 0)));
			assertTrue(other.hostBlocks().isEmpty());
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static boolean place(RegistryObject<Feature<?>> feature, FeatureConfiguration config, ServerLevel level, BlockPos pos) {
		return ((Feature) feature.get()).m_225028_(config, level, null, RandomSource.m_216335_(7), pos);
	}

	static <FC extends FeatureConfiguration> Holder<PlacedFeature> placed(Feature<FC> feature, FC config) {
		return Holder.m_205709_(new PlacedFeature(Holder.m_205709_(new ConfiguredFeature<>(feature, config)), List.of()));
	}

	static OreConfiguration.TargetBlockState target(Block host, String ore) {
		return OreConfiguration.m_161021_(new BlockMatchTest(host), block(ore).m_49966_());
	}

	// The mod's block under its id, as the worldgen data names it.
	static Block block(String id) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("iter_rpg", id));
		assertTrue(block != null && block != Blocks.f_50016_, "iter_rpg:" + id + " is not registered");
		return block;
	}

	static void switches(String... lines) throws IOException {
		Files.createDirectories(SWITCHES.getParent());
		Files.write(SWITCHES, List.of(lines), StandardCharsets.UTF_8);
	}

	String data(String path) throws IOException {
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("data/iter_rpg/" + path + ".json")) {
			assertNotNull(in, "data/iter_rpg/" + path + ".json");
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
