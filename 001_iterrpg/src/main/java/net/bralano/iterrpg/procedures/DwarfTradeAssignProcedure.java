/*
 * Picks one trade per slot for a dwarf by weighted random choice from a text file chosen by
 * profession, and saves each pick in the entity's persistent data. The file is read twice: the
 * first pass totals the weights of each slot's entries, and the second draws a number up to that
 * total and walks the entries, subtracting weights until the number runs out. Lines starting with
 * "-" open a slot, and lines starting with "[" are entries whose fields sit between markers such
 * as *wg" and "wg*. Nothing happens when the file does not exist.
 */
package net.bralano.iterrpg.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.entity.DwarfEntity;

public class DwarfTradeAssignProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		File tradefile = new File("");
		ItemStack item = ItemStack.f_41583_;
		double price = 0;
		double iteration = 0;
		double slot = 0;
		double amount = 0;
		double weightleft = 0;
		double weight1 = 0;
		double weight2 = 0;
		double weight3 = 0;
		double weight4 = 0;
		double weight5 = 0;
		double weight6 = 0;
		boolean weightflag = false;
		String listline = "";
		String field = "";
		String profession = "";
		// Profession 1 reads the miner file and profession 2 the warrior file; any other value,
		// including 0 for a non-dwarf, also reads the miner file.
		if ((entity instanceof DwarfEntity _datEntI
				? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_profession)
				: 0) == 1) {
			profession = "miner";
		} else if ((entity instanceof DwarfEntity _datEntI
				? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_profession)
				: 0) == 2) {
			profession = "warrior";
		} else {
			profession = "miner";
		}
		// For a warrior this resolves to dwarf_trade_warrior.txt under config/iter/dwarves in the
		// game directory.
		tradefile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/iter/dwarves", File.separator + "dwarf_trade_" + profession + ".txt");
		if (tradefile.exists()) {
			try (BufferedReader tradefileReader = new BufferedReader(new FileReader(tradefile))) {
				{
					String stringiterator = "";
					while ((stringiterator = tradefileReader.readLine()) != null) {
						if (stringiterator.startsWith("-")) {
							// The text after "-" is the slot number; text that fails to parse
							// gives 0, which matches no weight total.
							slot = (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((stringiterator).substring(1)));
							iteration = slot;
						}
						if (stringiterator.startsWith("[")) {
							listline = stringiterator;
							// Each weight is rounded before it is added, so a slot with entries 3,
							// 5 and 2 totals 10, and a weight of 2.5 counts as 3.
							field = listline.substring((listline).indexOf("*wg\"") + ("*wg\"").length(), (listline).indexOf("\"wg*"));
							// Only slots 1 to 6 keep totals; entries under any other slot number
							// are not counted.
							if (iteration == 1) {
								weight1 = weight1 + Math.round(new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(field));
							} else if (iteration == 2) {
								weight2 = weight2 + Math.round(new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(field));
							} else if (iteration == 3) {
								weight3 = weight3 + Math.round(new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(field));
							} else if (iteration == 4) {
								weight4 = weight4 + Math.round(new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(field));
							} else if (iteration == 5) {
								weight5 = weight5 + Math.round(new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(field));
							} else if (iteration == 6) {
								weight6 = weight6 + Math.round(new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(field));
							}
						}
					}
				}
			} catch (IOException e) {
				// A read error is only printed; the totals gathered so far are kept and the second
				// pass still runs.
				e.printStackTrace();
			}
			// The second pass needs the finished totals from the first, so the file is opened and
			// read again from the top.
			try (BufferedReader tradefileReader = new BufferedReader(new FileReader(tradefile))) {
				{
					String stringiterator = "";
					while ((stringiterator = tradefileReader.readLine()) != null) {
						if (stringiterator.startsWith("-")) {
							slot = (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((stringiterator).substring(1)));
							iteration = slot;
							// Raising the flag at each slot header allows at most one entry in
							// that slot to be chosen.
							weightflag = true;
							// For a slot number outside 1 to 6 no new draw is made, and whatever
							// value remains from the previous slot is reused.
							if (iteration == 1) {
								// The draw lies between 1 and the slot total, so with a total of
								// 10 the draw is used up by the time every entry has been
								// subtracted.
								weightleft = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) weight1);
							} else if (iteration == 2) {
								weightleft = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) weight2);
							} else if (iteration == 3) {
								weightleft = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) weight3);
							} else if (iteration == 4) {
								weightleft = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) weight4);
							} else if (iteration == 5) {
								weightleft = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) weight5);
							} else if (iteration == 6) {
								weightleft = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) weight6);
							}
						}
						if (stringiterator.startsWith("[")) {
							listline = stringiterator;
							field = listline.substring((listline).indexOf("*wg\"") + ("*wg\"").length(), (listline).indexOf("\"wg*"));
							weightleft = weightleft - Math.round(new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(field));
							// The first entry that brings weightleft to 0 or below is chosen, and
							// weightflag stops later entries from replacing it. With weights 3, 5,
							// 2 and a draw of 7: 7 − 3 = 4, then 4 − 5 = −1, so the second entry
							// is chosen.
							if (weightleft <= 0 && weightflag) {
								// Results are stored under keys ending in the rounded slot number,
								// so slot 2 writes price2, trade2 and limit2.
								weightflag = false;
								// The item id is lowercased and looked up in the item registry,
								// and the stored trade is that item's registry key, not the raw
								// text.
								field = listline.substring((listline).indexOf("*id\"") + ("*id\"").length(), (listline).indexOf("\"id*"));
								item = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((field).toLowerCase(Locale.ENGLISH)))));
								field = listline.substring((listline).indexOf("*pr\"") + ("*pr\"").length(), (listline).indexOf("\"pr*"));
								// A price or amount that fails to parse is stored as 0, and both
								// are rounded before they are stored.
								price = (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(field));
								field = listline.substring((listline).indexOf("*am\"") + ("*am\"").length(), (listline).indexOf("\"am*"));
								amount = (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(field));
								(entity.getPersistentData()).m_128347_("price" + Math.round(slot), Math.round(price));
								(entity.getPersistentData()).m_128359_("trade" + Math.round(slot), (ForgeRegistries.ITEMS.getKey(item.m_41720_()).toString()));
								(entity.getPersistentData()).m_128347_("limit" + Math.round(slot), Math.round(amount));
							}
						}
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
