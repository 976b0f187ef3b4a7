// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Block: states, default state, item form, tags through its holder, and
// the hooks a mod block overrides; Level runs them when blocks are used, stepped on and broken.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
	private final Holder.Reference<Block> builtInRegistryHolder = new Holder.Reference<>(null, this);
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.f_49792_ = builder.m_61101_(Block::m_49966_, BlockState::new);
		this.m_49959_(this.f_49792_.m_61090_());
	}

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Shapes.m_83048_(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void m_49959_(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	public StateDefinition<Block, BlockState> m_49965_() {
		return f_49792_;
	}

	public Holder.Reference<Block> m_204297_() {
		return builtInRegistryHolder;
	}

	@Override
	public Item m_5456_() {
		Item item = Item.hostBlockItems.get(this);
		return item != null ? item : Items.f_41852_;
	}

	public float m_7325_() {
		return 0.0F;
	}

	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
	}

	public void m_7592_(Level level, BlockPos pos, Explosion explosion) {
	}

	// Forge's IForgeBlock members, declared here so mod blocks can override them.
	public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) {
		// Any block that needs the correct tool gives false, whatever the player holds; Forge also
		// returns true when the player's tool is right for the block.
		return !state.m_60834_();
	}

	/**
	 * Air is always placed with flag 3 and the fluid argument is ignored; Forge places the fluid's
	 * own block, so a waterlogged block leaves water behind.
	 */
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		return level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	// dropResources: the block's drops (its getDrops override) as item entities, on the server.
	public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
		if (!(level instanceof net.minecraft.server.level.ServerLevel server))
			return;
		// The tool argument is never added as a loot parameter, though Minecraft passes it, and
		// items spawn at the exact block centre instead of a random spot in the block.
		LootParams.Builder builder = new LootParams.Builder(server).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
				.m_287289_(LootContextParams.f_81462_, blockEntity).m_287289_(LootContextParams.f_81455_, entity);
		for (ItemStack stack : state.m_287290_(builder))
			if (!stack.m_41619_())
				level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack));
	}

	@Override
	public String toString() {
		return builtInRegistryHolder.m_203543_().map(k -> "Block{" + k.m_135782_() + "}").orElse("Block{" + getClass().getSimpleName() + "}");
	}
}
