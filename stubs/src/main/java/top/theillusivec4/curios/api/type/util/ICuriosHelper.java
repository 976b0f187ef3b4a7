// Stand-in for Curios' top.theillusivec4.curios.api.type.util.ICuriosHelper: lookups over the curios equipped through CuriosApi.hostEquip.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
	Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity);

	Optional<SlotResult> findEquippedCurio(Predicate<ItemStack> filter, LivingEntity livingEntity);
}
