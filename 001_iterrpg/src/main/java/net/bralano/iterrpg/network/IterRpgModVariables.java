/*
 * Keeps two stores of game state and keeps clients in step with them. The first is a set of
 * world-wide unlock flags saved as SavedData; the second is a per-player variable set attached to
 * each real player as a capability. Server code changes a store in place and then calls syncData
 * or syncPlayerVariables, which send the whole store as NBT; the client handlers then replace or
 * overwrite their local copy. Players get a full variable sync on login, respawn and dimension
 * change, plus the world flags on login. Clone events copy every variable onto the new player
 * entity.
 */
package net.bralano.iterrpg.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.bralano.iterrpg.IterRpgMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IterRpgModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both sync messages are registered at common setup, giving the channel each one's
		// encoder, decoding constructor and handler before anything is sent.
		IterRpgMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		IterRpgMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the PlayerVariables type so PLAYER_VARIABLES_CAPABILITY can be filled in.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Syncs only when m_5776_ is false. If the player has no capability, orElse makes a
			// fresh default set, and those defaults are what get sent.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived so its capabilities can be read again. If they were absent,
			// orElse would give defaults, and the copy would reset every variable to its starting
			// value.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Every variable is kept across death as well as across a return from the End.
			clone.readNBT(original.writeNBT());
			// Invalidates the old entity's capabilities again once the copy is done, undoing the
			// effect of the revive above.
			event.getOriginal().invalidateCaps();
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// Sends the world flags only to the player who just logged in, as type 0.
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				if (mapdata != null)
					IterRpgMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	/**
	 * World-wide unlock flags, one per element. get always reads them from the same fixed level,
	 * so every dimension sees the same flags.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "iter_rpg_mapvars";
		public boolean unlocked_earth = false;
		public boolean unlocked_water = false;
		public boolean unlocked_air = false;
		public boolean unlocked_fire = false;
		public boolean unlocked_void = false;

		/**
		 * The factory get uses when saved data exists: a new instance with default flags is filled
		 * from the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			unlocked_earth = nbt.m_128471_("unlocked_earth");
			unlocked_water = nbt.m_128471_("unlocked_water");
			unlocked_air = nbt.m_128471_("unlocked_air");
			unlocked_fire = nbt.m_128471_("unlocked_fire");
			unlocked_void = nbt.m_128471_("unlocked_void");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("unlocked_earth", unlocked_earth);
			nbt.m_128379_("unlocked_water", unlocked_water);
			nbt.m_128379_("unlocked_air", unlocked_air);
			nbt.m_128379_("unlocked_fire", unlocked_fire);
			nbt.m_128379_("unlocked_void", unlocked_void);
			return nbt;
		}

		/**
		 * Call this after changing a flag. m_77762_ runs on either side; only a server-side Level
		 * then sends the whole set to every player as type 0.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				IterRpgMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * The client's copy. get returns it for any world that is not a ServerLevelAccessor.
		 * SavedDataSyncMessage replaces the object outright, so a reference kept from an earlier
		 * get can go stale.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server this loads or creates the single saved instance. The world argument only
		 * picks server or client; the level used is fixed.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a MapVariables as NBT; type 0 is the only type the handler applies.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			// buffer writes no tag when data is null; the null check here covers a tag that reads
			// back as null, and data then stays null, which the handler skips.
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				this.data = new MapVariables();
				// This check is always true just after the assignment; it serves only as the cast.
				if (this.data instanceof MapVariables mapVariables)
					mapVariables.read(nbt);
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the receiving client, and only when a tag arrived.
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * The handle procedures use to look up PlayerVariables; it becomes usable once the type is
	 * registered in init(RegisterCapabilitiesEvent).
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider, so lookups on them find no capability: ifPresent does
			// nothing and orElse gives defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("iter_rpg", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables, and the LazyOptional always hands out that same
		 * instance. Edits made through the capability are therefore what serializeNBT saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player variables. Procedures edit the public fields in place and then call
	 * syncPlayerVariables so the client sees the change. Every field must also be written in
	 * writeNBT and read in readNBT under the same key; syncing goes through writeNBT too, so a
	 * field left out would neither persist nor reach the client.
	 */
	public static class PlayerVariables {
		public double experience_str = 0;
		public double experience_dex = 0;
		public double experience_wis = 0;
		public double experience_vit = 0;
		public double multiplier_str = 0;
		public double multiplier_dex = 0;
		public double multiplier_wis = 0;
		public double multiplier_vit = 0;
		public double statselected = 0;
		public double PlayerCoinAmount = 0;
		public String CurrentlyTrading = "";
		public double price1 = 0;
		public double price2 = 0;
		public double price3 = 0;
		public double price4 = 0;
		public double price5 = 0;
		public double RegenTick = 0;
		public double EtherBurnout = 0;
		// The burnout cells and wand power divide by this.
		public double EtherBurnoutThreshold = 100;
		public double AetherExhaustion = 0;
		// The exhaustion bar divides by this.
		public double AetherExhaustionThreshold = 100;
		public double etherstore = 0;
		public double wandpowerstore = 0;
		/**
		 * The spell item is stored as a whole stack, saved as its own nested compound.
		 */
		public ItemStack SpellItem = ItemStack.f_41583_;
		// Spells are numbered 1 to 6 (SpellSelectionF/B wrap within that range).
		public double SelectedSpell = 1;
		public boolean spellbook = false;
		public double ElementalArmorAttackPassive = 0;
		public double ElementalArmorAttackPassiveCooldown = 0;
		public double MeleeAttackCooldown = 0;
		public double Mana = 0;
		// The mana cells are fractions of MaxMana.
		public double MaxMana = 160;
		public double MagicCooldown = 0;
		// One flap, given back on the ground once it is used (FesteringWingsCooldown).
		public double flaps_left = 1;

		/**
		 * Sends the whole set, not just the changed field, and only to this player. For any entity
		 * that is not a ServerPlayer, such as on the client, it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				IterRpgMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("experience_str", experience_str);
			nbt.m_128347_("experience_dex", experience_dex);
			nbt.m_128347_("experience_wis", experience_wis);
			nbt.m_128347_("experience_vit", experience_vit);
			nbt.m_128347_("multiplier_str", multiplier_str);
			nbt.m_128347_("multiplier_dex", multiplier_dex);
			nbt.m_128347_("multiplier_wis", multiplier_wis);
			nbt.m_128347_("multiplier_vit", multiplier_vit);
			nbt.m_128347_("statselected", statselected);
			nbt.m_128347_("PlayerCoinAmount", PlayerCoinAmount);
			nbt.m_128359_("CurrentlyTrading", CurrentlyTrading);
			nbt.m_128347_("price1", price1);
			nbt.m_128347_("price2", price2);
			nbt.m_128347_("price3", price3);
			nbt.m_128347_("price4", price4);
			nbt.m_128347_("price5", price5);
			nbt.m_128347_("RegenTick", RegenTick);
			nbt.m_128347_("EtherBurnout", EtherBurnout);
			nbt.m_128347_("EtherBurnoutThreshold", EtherBurnoutThreshold);
			nbt.m_128347_("AetherExhaustion", AetherExhaustion);
			nbt.m_128347_("AetherExhaustionThreshold", AetherExhaustionThreshold);
			nbt.m_128347_("etherstore", etherstore);
			nbt.m_128347_("wandpowerstore", wandpowerstore);
			// The stack is saved as a compound nested under SpellItem.
			nbt.m_128365_("SpellItem", SpellItem.m_41739_(new CompoundTag()));
			nbt.m_128347_("SelectedSpell", SelectedSpell);
			nbt.m_128379_("spellbook", spellbook);
			nbt.m_128347_("ElementalArmorAttackPassive", ElementalArmorAttackPassive);
			nbt.m_128347_("ElementalArmorAttackPassiveCooldown", ElementalArmorAttackPassiveCooldown);
			nbt.m_128347_("MeleeAttackCooldown", MeleeAttackCooldown);
			nbt.m_128347_("Mana", Mana);
			nbt.m_128347_("MaxMana", MaxMana);
			nbt.m_128347_("MagicCooldown", MagicCooldown);
			nbt.m_128347_("flaps_left", flaps_left);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The tag must be a CompoundTag, as writeNBT produces; any other Tag type throws
			// ClassCastException here.
			CompoundTag nbt = (CompoundTag) Tag;
			experience_str = nbt.m_128459_("experience_str");
			experience_dex = nbt.m_128459_("experience_dex");
			experience_wis = nbt.m_128459_("experience_wis");
			experience_vit = nbt.m_128459_("experience_vit");
			multiplier_str = nbt.m_128459_("multiplier_str");
			multiplier_dex = nbt.m_128459_("multiplier_dex");
			multiplier_wis = nbt.m_128459_("multiplier_wis");
			multiplier_vit = nbt.m_128459_("multiplier_vit");
			statselected = nbt.m_128459_("statselected");
			PlayerCoinAmount = nbt.m_128459_("PlayerCoinAmount");
			CurrentlyTrading = nbt.m_128461_("CurrentlyTrading");
			price1 = nbt.m_128459_("price1");
			price2 = nbt.m_128459_("price2");
			price3 = nbt.m_128459_("price3");
			price4 = nbt.m_128459_("price4");
			price5 = nbt.m_128459_("price5");
			RegenTick = nbt.m_128459_("RegenTick");
			EtherBurnout = nbt.m_128459_("EtherBurnout");
			EtherBurnoutThreshold = nbt.m_128459_("EtherBurnoutThreshold");
			AetherExhaustion = nbt.m_128459_("AetherExhaustion");
			AetherExhaustionThreshold = nbt.m_128459_("AetherExhaustionThreshold");
			etherstore = nbt.m_128459_("etherstore");
			wandpowerstore = nbt.m_128459_("wandpowerstore");
			// A new ItemStack is rebuilt from the nested compound on each read, replacing the
			// previous object.
			SpellItem = ItemStack.m_41712_(nbt.m_128469_("SpellItem"));
			SelectedSpell = nbt.m_128459_("SelectedSpell");
			spellbook = nbt.m_128471_("spellbook");
			ElementalArmorAttackPassive = nbt.m_128459_("ElementalArmorAttackPassive");
			ElementalArmorAttackPassiveCooldown = nbt.m_128459_("ElementalArmorAttackPassiveCooldown");
			MeleeAttackCooldown = nbt.m_128459_("MeleeAttackCooldown");
			Mana = nbt.m_128459_("Mana");
			MaxMana = nbt.m_128459_("MaxMana");
			MagicCooldown = nbt.m_128459_("MagicCooldown");
			flaps_left = nbt.m_128459_("flaps_left");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decodes straight into a fresh PlayerVariables, which the handler then copies from.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// This cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Uses the client's own player. If that player lacks the capability, the
					// values go into a throwaway default and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Copies through NBT into the existing instance instead of swapping it, so
					// anything holding the capability object sees the new values.
					variables.readNBT(message.data.writeNBT());
				}
			});
			context.setPacketHandled(true);
		}
	}
}
