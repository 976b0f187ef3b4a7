// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player: inventory and slots, XP levels, cooldowns, abilities, menus and the messages sent to the player (kept in host fields); tick posts Forge's PlayerTickEvent.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory;
	public final InventoryMenu f_36095_; // inventoryMenu
	public AbstractContainerMenu f_36096_; // containerMenu
	protected FoodData f_36097_; // foodData
	private final Abilities abilities;
	public int f_36078_; // experienceLevel
	public int f_36079_; // totalExperience
	public float f_36080_; // experienceProgress
	private final ItemCooldowns cooldowns;
	private final GameProfile gameProfile;
	private int containerCounter;
	// host: what the player was sent (chat/system lines and the last action-bar line), readable by the launcher and tests
	public final List<Component> hostChat = new ArrayList<>();
	public Component hostActionBar;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.inventory = new Inventory(this);
		this.abilities = new Abilities();
		this.f_36097_ = new FoodData();
		this.cooldowns = m_7478_();
		this.gameProfile = profile;
		m_20084_(profile.getId());
		this.f_36095_ = new InventoryMenu(this.inventory, !level.m_5776_(), this);
		this.f_36096_ = this.f_36095_;
		m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1, pos.m_123343_() + 0.5D, yRot, 0.0F);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22266_(Attributes.f_22283_)
				.m_22266_(Attributes.f_22286_);
	}

	protected ItemCooldowns m_7478_() {
		return new ItemCooldowns();
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	/**
	 * Fixed false here; Minecraft declares this abstract on Player and its subclasses answer from
	 * the game mode.
	 */
	public boolean m_5833_() {
		return false;
	}

	/**
	 * Read from instabuild here; Minecraft declares this abstract on Player and decides it from
	 * the game mode.
	 */
	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	// ---- inventory, equipment, menus ----
	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public FoodData m_36324_() {
		return f_36097_;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public ItemCooldowns getCooldowns() {
		return m_36335_();
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	@Override
	public Iterable<ItemStack> m_6168_() {
		return inventory.f_35975_;
	}

	/**
	 * Unlike Forge, no ItemTossEvent is posted before the item is added to the level.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		ItemEntity entity = m_7197_(stack, false, includeThrowerName);
		if (entity != null && !m_9236_().m_5776_())
			m_9236_().m_7967_(entity);
		return entity;
	}

	public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
		if (stack.m_41619_())
			return null;
		ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
		entity.m_32010_(40);
		if (includeThrowerName)
			entity.m_32052_(m_20148_());
		if (dropAround) {
			double f = hostRandom.nextDouble() * 0.5D;
			double a = hostRandom.nextDouble() * Math.PI * 2.0D;
			entity.m_20334_(-Math.sin(a) * f, 0.2D, Math.cos(a) * f);
		} else {
			var look = m_20154_();
			// Throws straight along the look vector, without Minecraft's small random spread.
			entity.m_20334_(look.f_82479_ * 0.3D, look.f_82480_ * 0.3D + 0.1D, look.f_82481_ * 0.3D);
		}
		return entity;
	}

	// host: open a menu (what NetworkHooks.openScreen / openMenu end in)
	public void hostOpenMenu(AbstractContainerMenu menu) {
		if (f_36096_ != f_36095_)
			m_6915_();
		this.f_36096_ = menu;
	}

	public void m_6915_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		this.f_36096_ = this.f_36095_;
	}

	// ---- experience ----
	public void m_6756_(int points) {
		// Unlike Forge, no PlayerXpEvent is posted and the score is not raised.
		f_36080_ += (float) points / (float) m_36323_();
		f_36079_ = (int) Math.max(0L, Math.min((long) f_36079_ + points, Integer.MAX_VALUE));
		while (f_36080_ < 0.0F) {
			float f = f_36080_ * (float) m_36323_();
			if (f_36078_ > 0) {
				m_6749_(-1);
				f_36080_ = 1.0F + f / (float) m_36323_();
			} else {
				m_6749_(-1);
				f_36080_ = 0.0F;
			}
		}
		while (f_36080_ >= 1.0F) {
			f_36080_ = (f_36080_ - 1.0F) * (float) m_36323_();
			m_6749_(1);
			f_36080_ /= (float) m_36323_();
		}
	}

	public void m_6749_(int levels) {
		f_36078_ += levels;
		if (f_36078_ < 0) {
			f_36078_ = 0;
			f_36080_ = 0.0F;
			f_36079_ = 0;
		}
	}

	public int m_36323_() {
		if (f_36078_ >= 30)
			return 112 + (f_36078_ - 30) * 9;
		return f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
	}

	// ---- messages ----
	public void m_5661_(Component message, boolean actionBar) {
		if (actionBar)
			hostActionBar = message;
		else
			hostChat.add(message);
	}

	public void m_213846_(Component message) {
		hostChat.add(message);
	}

	// ---- damage, death, ticking ----
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_6673_(source))
			return false;
		if (abilities.f_35934_ && !source.m_276093_(DamageTypes.GENERIC_KILL) && !source.m_276093_(DamageTypes.FELL_OUT_OF_WORLD))
			return false;
		if (m_21224_())
			return false;
		// Unlike Minecraft, damage is not scaled by difficulty before this check.
		if (amount == 0.0F)
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	protected void m_6153_() {
		// a dead player stays in the level (no respawn screen here)
	}

	@Override
	public float m_20192_() {
		// Fixed; Minecraft uses 1.27 when crouching and 0.4 when swimming.
		return 1.62F;
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		inventory.m_36068_();
		if (!m_9236_().m_5776_() && f_36096_ != f_36095_ && !f_36096_.m_6875_(this))
			m_6915_();
		// Unlike Minecraft, food data is never ticked, so hunger never changes.
		cooldowns.m_41518_();
		if (!m_9236_().m_5776_() && m_6084_()) {
			// Minecraft grows the touch box by 0.5 vertically, not 1.
			for (Entity e : m_9236_().m_6249_(this, m_20191_().m_82400_(1.0D), e -> !e.m_213877_()))
				e.m_6123_(this);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
