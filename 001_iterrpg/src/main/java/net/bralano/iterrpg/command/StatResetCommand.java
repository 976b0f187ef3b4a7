/*
 * Registers /statreset, which runs StatResetCommandProcedure on the entity that issued the
 * command. A source with no entity in a server level is given a Forge fake player, so the reset
 * then applies to that fake player and not to a real one.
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
import net.bralano.iterrpg.procedures.StatResetCommandProcedure;

@Mod.EventBusSubscriber
public class StatResetCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("statreset").requires((arguments) -> {
            // This uses the same level-1 check as statcalc, one below the 2 that demontoggle and
            // lockelements require.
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

            // The resolved entity, which may be a fake player or null when the level is not a
            // ServerLevel, goes to the procedure. The command returns 0 in every case.
            StatResetCommandProcedure.execute(entity);
            return 0;
        }));
    }
}
