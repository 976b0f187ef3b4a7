/*
 * Registers the server command /demontoggle, which hands the executing entity to
 * DemonToggleExecuteProcedure. When the source gives no entity, a server level supplies a Forge
 * fake player instead. The procedure therefore gets null only if the level is not a ServerLevel.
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
import net.bralano.iterrpg.procedures.DemonToggleExecuteProcedure;

@Mod.EventBusSubscriber
public class DemontoggleCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // Only sources that pass the m_6761_(2) check can run the command; statcalc and statreset
        // pass 1 instead.
        event.getDispatcher().register(Commands.m_82127_("demontoggle").requires((arguments) -> {
            return arguments.m_6761_(2);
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

            DemonToggleExecuteProcedure.execute(entity);
            // The command result is 0 whatever the procedure does.
            return 0;
        }));
    }
}
