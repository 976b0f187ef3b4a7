/*
 * Registers /statcalc, which runs StatCalculateProcedure on the entity that issued the command. A
 * source with no entity in a server level is given a Forge fake player instead, so the procedure
 * then works on that fake player rather than on a real one.
 */
package net.bralano.iterrpg.command;

import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.procedures.StatCalculateProcedure;

@Mod.EventBusSubscriber
public class StatCalcCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("statcalc").requires((arguments) -> {
            // This is a lower bar than demontoggle and lockelements: the requirement checks the
            // source with 1, not 2.
            return arguments.m_6761_(1);
        }).executes((arguments) -> {
            Level world = arguments.getSource().getUnsidedLevel();
            double x = arguments.getSource().m_81371_().m_7096_();
            double y = arguments.getSource().m_81371_().m_7098_();
            double z = arguments.getSource().m_81371_().m_7094_();
            Entity entity = arguments.getSource().m_81373_();
            if (entity == null && world instanceof ServerLevel _servLevel)
                entity = FakePlayerFactory.getMinecraft(_servLevel);
            Direction direction = Direction.DOWN;
            if (entity != null)
                direction = entity.m_6350_();

            // The entity may still be null here when the source had none and the level is not a
            // ServerLevel. The command returns 0 in every case.
            StatCalculateProcedure.execute(entity);
            return 0;
        }));
    }
}
