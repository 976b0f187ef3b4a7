/*
 * Registers the /lockelements command, which passes the source's world to SealsResetProcedure. Its
 * effect is therefore tied to the level and not to whoever runs it.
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
import net.bralano.iterrpg.procedures.SealsResetProcedure;

@Mod.EventBusSubscriber
public class ElementsResetCommandCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // This command is gated by the m_6761_(2) check, the same value demontoggle uses.
        event.getDispatcher().register(Commands.m_82127_("lockelements").requires((arguments) -> {
            return arguments.m_6761_(2);
        }).executes((arguments) -> {
            // getUnsidedLevel is a Forge addition that returns the source's level as a plain
            // Level. This is the value handed to SealsResetProcedure.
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

            SealsResetProcedure.execute(world);
            // The command returns 0 regardless of the procedure's outcome.
            return 0;
        }));
    }
}
