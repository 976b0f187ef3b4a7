// Stand-in for Forge's mod loading: the stand-in host's boot (finds the mod through META-INF/mods.toml, fires the loading events, opens a server, logs a player in) and its console plumbing.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraft.world.inventory.AbstractContainerMenu;
import top.theillusivec4.curios.api.CuriosApi;

public class StandInHost {
	// Settings (system properties): the player's permission level for console commands.
	public static final int PERMISSION_LEVEL = Integer.getInteger("iterrpg.permission", 4);

	private static boolean modLoaded;
	private static String modId;
	private static Object modInstance;

	private final MinecraftServer server;
	private final ServerPlayer player;
	private final LocalPlayer localPlayer;
	private int chatSeen;
	private Component actionBarSeen;

	// Loads the mod once per process, then opens a fresh server with a logged-in player.
	public static synchronized StandInHost boot() {
		if (!modLoaded) {
			loadMod();
			modLoaded = true;
		}
		return new StandInHost();
	}

	public static String modId() {
		return modId;
	}

	public static Object modInstance() {
		return modInstance;
	}

	/**
	 * Only the first META-INF/mods.toml the class loader finds is used, so exactly one mod loads,
	 * where Forge loads every mod it discovers.
	 */
	private static void loadMod() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = StandInHost.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		modId = readModId(toml);
		List<Class<?>> classes = scan(toml, loader);
		Class<?> modClass = null;
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = c;
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");

		ForgeRegistries.hostAll();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ForgeMod.hostRegister(modBus);
		try {
			var ctor = modClass.getDeclaredConstructor();
			ctor.setAccessible(true);
			modInstance = ctor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not build the @Mod class " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// The Dist list on the annotation is not checked, so client-only subscribers register
			// too; Forge skips subscribers not meant for the running side.
			if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
				continue;
			try {
				sub.bus().bus().get().register(c);
			} catch (Throwable t) {
				System.err.println("[stand-in host] could not register subscriber " + c.getName() + ": " + t);
			}
		}

		fire(modBus, new FMLConstructModEvent());
		for (ForgeRegistry<?> r : ForgeRegistries.hostAll())
			modBus.post(new RegisterEvent(r.getRegistryKey(), r));
		modBus.post(new RegisterCapabilitiesEvent());
		// The mod's tag data (items, entity types, damage types), once its registries are filled.
		HostTagLoader.load(toml);
		applyAttributeEvents(modBus);
		fire(modBus, new FMLCommonSetupEvent());
		// Client side (one process plays both): client registration, then client setup.
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterGuiOverlaysEvent());
		fire(modBus, new FMLClientSetupEvent());
		fire(modBus, new FMLLoadCompleteEvent());
	}

	/**
	 * Work queued by listeners runs right after the post on the same thread, where Forge
	 * dispatches to mods in parallel and then runs the queue on the main thread.
	 */
	private static void fire(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.hostRunWork();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void applyAttributeEvents(IEventBus modBus) {
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new LinkedHashMap<>();
		modBus.post(new EntityAttributeCreationEvent(created));
		created.forEach(DefaultAttributes::hostPut);
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders = new LinkedHashMap<>();
		DefaultAttributes.hostAll().forEach((type, supplier) -> builders.put(type, supplier.hostToBuilder()));
		// Forge gives players its reach attributes.
		AttributeSupplier.Builder playerBuilder = builders.get((EntityType) EntityType.f_20532_);
		if (playerBuilder != null) {
			playerBuilder.m_22266_(ForgeMod.ENTITY_REACH.get());
			playerBuilder.m_22266_(ForgeMod.BLOCK_REACH.get());
		}
		modBus.post(new EntityAttributeModificationEvent(builders));
		builders.forEach((type, builder) -> DefaultAttributes.hostPut(type, builder.m_22265_()));
	}

	private static String readModId(URL toml) {
		try (InputStream in = toml.openStream()) {
			String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// The mod id is the first modId line a regular expression finds, not a TOML parse, so
			// a file listing several mods yields only the first.
			Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("mods.toml has no modId");
			return m.group(1);
		} catch (IOException e) {
			throw new IllegalStateException("Could not read " + toml, e);
		}
	}

	/**
	 * Classes are found by loading each one without initializing it, and any that fail are skipped
	 * with a message; Forge reads annotations from scanned bytecode instead.
	 */
	private static List<Class<?>> scan(URL toml, ClassLoader loader) {
		List<String> names = new ArrayList<>();
		try {
			if ("jar".equals(toml.getProtocol())) {
				String spec = toml.getPath();
				Path jar = Path.of(URI.create(spec.substring(0, spec.indexOf("!/"))));
				try (JarFile jf = new JarFile(jar.toFile())) {
					for (Enumeration<JarEntry> en = jf.entries(); en.hasMoreElements();) {
						String n = en.nextElement().getName();
						if (n.endsWith(".class"))
							names.add(n);
					}
				}
			} else {
				Path root = Path.of(toml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Could not scan the mod's classes", e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names) {
			if (n.endsWith("module-info.class") || n.endsWith("package-info.class"))
				continue;
			String cn = n.substring(0, n.length() - ".class".length()).replace('/', '.');
			try {
				classes.add(Class.forName(cn, false, loader));
			} catch (Throwable t) {
				System.err.println("[stand-in host] skipped class " + cn + ": " + t);
			}
		}
		return classes;
	}

	private StandInHost() {
		this.server = new MinecraftServer(FMLPaths.GAMEDIR.get());
		// No ServerAboutToStartEvent is posted, and the starting and started events follow each
		// other with nothing in between.
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
		ServerLevel overworld = server.m_129783_();
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
		this.player = new ServerPlayer(server, overworld, profile);
		player.m_6034_(0, 64, 0);
		overworld.m_7967_(player);
		server.m_6846_().hostAdd(player);
		SimpleChannel.hostClientPlayer = () -> player;
		ClientLevel clientLevel = new ClientLevel(Level.f_46428_);
		this.localPlayer = new LocalPlayer(clientLevel, profile);
		localPlayer.m_6034_(0, 64, 0);
		Minecraft.m_91087_().f_91073_ = clientLevel;
		Minecraft.m_91087_().f_91074_ = localPlayer;
		// A new world opens with no screen; the client closing a container tells the server, which closes its menu.
		Minecraft.m_91087_().f_91080_ = null;
		LocalPlayer.hostOnCloseContainer = p -> player.m_6915_();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		this.chatSeen = 0;
		this.actionBarSeen = player.hostActionBar;
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerPlayer player() {
		return player;
	}

	public LocalPlayer localPlayer() {
		return localPlayer;
	}

	// One game tick: client tick events, the server tick (queued work, levels and their entities), the player's curios and open menu.
	public void tick() {
		// Client and server work run in turn on one thread here, while the game runs the
		// integrated server on a thread of its own.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		server.hostTick();
		CuriosApi.hostTick(player);
		AbstractContainerMenu menu = player.f_36096_;
		if (menu != null && menu != player.f_36095_)
			menu.hostTick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	// Runs one command line as the player (leading "/" optional) and returns what came back: the command's output, then new chat and action-bar lines.
	public List<String> runCommand(String line) {
		List<String> out = new ArrayList<>();
		Vec3 pos = new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_());
		Level level = player.m_9236_();
		// The permission level comes from the iterrpg.permission setting, not from the server's
		// operator list.
		CommandSourceStack source = new CommandSourceStack(player, pos, level instanceof ServerLevel sl ? sl : server.m_129783_(), PERMISSION_LEVEL, server);
		try {
			server.m_129892_().m_82094_().execute(line, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
		} catch (RuntimeException e) {
			source.m_81352_(Component.m_237113_("exception: " + e));
		}
		for (Component c : source.hostOutput)
			out.add(c.getString());
		out.addAll(takeNewMessages());
		return out;
	}

	// Chat lines and the action-bar line the player got since the last call.
	public List<String> takeNewMessages() {
		List<String> out = new ArrayList<>();
		List<Component> chat = player.hostChat;
		for (int i = chatSeen; i < chat.size(); i++)
			out.add(chat.get(i).getString());
		chatSeen = chat.size();
		Component bar = player.hostActionBar;
		if (bar != null && bar != actionBarSeen)
			out.add("[action bar] " + bar.getString());
		actionBarSeen = bar;
		return out;
	}

	// What loaded: ids per registry (registry name -> ids in registration order).
	public Map<String, List<String>> registryIds() {
		Map<String, List<String>> out = new LinkedHashMap<>();
		for (ForgeRegistry<?> r : ForgeRegistries.hostAll()) {
			List<String> ids = new ArrayList<>();
			r.getKeys().forEach(k -> ids.add(k.toString()));
			out.put(r.getRegistryName().toString(), ids);
		}
		return out;
	}

	// What loaded: the command names on the server's dispatcher.
	public List<String> commandNames() {
		List<String> out = new ArrayList<>();
		for (CommandNode<CommandSourceStack> node : server.m_129892_().m_82094_().getRoot().getChildren())
			out.add(node.getName());
		return out;
	}
}
