// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.parameters.LootContextParamSets: the vanilla parameter sets.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
	public static final LootContextParamSet f_81410_ = new LootContextParamSet("empty");
	public static final LootContextParamSet EMPTY = f_81410_;
	public static final LootContextParamSet f_81411_ = new LootContextParamSet("chest");
	public static final LootContextParamSet f_81415_ = new LootContextParamSet("entity");
	public static final LootContextParamSet f_81421_ = new LootContextParamSet("block");
	public static final LootContextParamSet f_81417_ = new LootContextParamSet("gift");
}
