// Stand-in for Curios' top.theillusivec4.curios.api.CuriosApi: a per-entity list of equipped curios (host-equipped), looked up and ticked for real.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosApi {

	private static final Map<LivingEntity, List<SlotResult>> EQUIPPED = new WeakHashMap<>();

	private static final ICuriosHelper HELPER = new ICuriosHelper() {
		@Override
		public Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity) {
			return findEquippedCurio(stack -> stack.m_41720_() == item, livingEntity);
		}

		@Override
		public Optional<SlotResult> findEquippedCurio(Predicate<ItemStack> filter, LivingEntity livingEntity) {
			for (SlotResult r : hostEquipped(livingEntity))
				if (!r.stack().m_41619_() && filter.test(r.stack()))
					return Optional.of(r);
			return Optional.empty();
		}
	};

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	// host: what is equipped on the entity, in slot order.
	public static synchronized List<SlotResult> hostEquipped(LivingEntity entity) {
		List<SlotResult> list = EQUIPPED.get(entity);
		return list == null ? List.of() : new ArrayList<>(list);
	}

	// host: equips a stack in the named curio slot (ring, charm, back...), replacing what that slot held; calls onEquip/onUnequip.
	public static synchronized void hostEquip(LivingEntity entity, String slot, ItemStack stack) {
		List<SlotResult> list = EQUIPPED.computeIfAbsent(entity, e -> new ArrayList<>());
		ItemStack previous = ItemStack.f_41583_;
		int index = 0;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).slotContext().identifier().equals(slot)) {
				previous = list.remove(i).stack();
				break;
			}
		}
		// Index is always 0 here, whereas Curios gives each stack its position within its slot
		// type.
		SlotContext ctx = new SlotContext(slot, entity, index, false, true);
		if (!previous.m_41619_() && previous.m_41720_() instanceof ICurioItem old)
			old.onUnequip(ctx, stack, previous);
		if (!stack.m_41619_()) {
			list.add(new SlotResult(ctx, stack));
			if (stack.m_41720_() instanceof ICurioItem curio)
				curio.onEquip(ctx, previous, stack);
		}
	}

	// host: calls curioTick for each curio equipped on the entity (the host calls it for the player each tick).
	public static void hostTick(LivingEntity entity) {
		for (SlotResult r : hostEquipped(entity))
			if (!r.stack().m_41619_() && r.stack().m_41720_() instanceof ICurioItem curio)
				curio.curioTick(r.slotContext(), r.stack());
	}
}
