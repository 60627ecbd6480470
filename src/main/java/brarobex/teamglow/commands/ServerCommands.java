/*
 * Builds a Brigadier command tree rooted at the literal "teamglow", with a toggle subcommand and
 * blacklist add, remove and list subcommands. Each executing branch reads or changes the shared
 * static config in TeamGlowConfig, which saves itself to disk on every change. Each branch then
 * passes text built with class_2561.method_30163 to the source's method_9226. Every branch returns
 * 1 whether or not anything changed, so outcomes differ only in the message text.
 */
package brarobex.teamglow.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;

import brarobex.teamglow.config.TeamGlowConfig;

public class ServerCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            net.minecraft.class_2170.method_9247("teamglow")
                .then(net.minecraft.class_2170.method_9247("toggle")
                    .executes(ctx -> {
                        // Flips the current state, e.g. enabled=true becomes false, and setEnabled
                        // saves the file before the message reports the new value.
                        boolean newVal = !TeamGlowConfig.isEnabled();
                        TeamGlowConfig.setEnabled(newVal);
                        ctx.getSource().method_9226(() -> net.minecraft.class_2561.method_30163("TeamGlow enabled=" + newVal), false);
                        return 1;
                    })
                )
                .then(net.minecraft.class_2170.method_9247("blacklist")
                    .then(net.minecraft.class_2170.method_9247("add")
                        .then(net.minecraft.class_2170.method_9244("server", StringArgumentType.greedyString())
                            .executes(ctx -> {
                                // greedyString takes the rest of the input, spaces included, so
                                // "blacklist add play example net" stores "play example net" as
                                // one entry, later matched by exact, case-sensitive string
                                // equality.
                                String server = StringArgumentType.getString(ctx, "server");
                                boolean added = TeamGlowConfig.addBlacklist(server);
                                ctx.getSource().method_9226(() -> net.minecraft.class_2561.method_30163(added ? ("Added to blacklist: " + server) : ("Already in blacklist: " + server)), false);
                                return 1;
                            })
                        )
                    )
                    .then(net.minecraft.class_2170.method_9247("remove")
                        .then(net.minecraft.class_2170.method_9244("server", StringArgumentType.greedyString())
                            .executes(ctx -> {
                                String server = StringArgumentType.getString(ctx, "server");
                                // Removes only the first equal entry; false means nothing matched,
                                // and the file is left unwritten.
                                boolean removed = TeamGlowConfig.removeBlacklist(server);
                                ctx.getSource().method_9226(() -> net.minecraft.class_2561.method_30163(removed ? ("Removed from blacklist: " + server) : ("Not found in blacklist: " + server)), false);
                                return 1;
                            })
                        )
                    )
                    .then(net.minecraft.class_2170.method_9247("list")
                        .executes(ctx -> {
                            // Read-only live view of the config list, so entries cannot be changed
                            // through it here.
                            java.util.List<String> list = TeamGlowConfig.getBlacklist();
                            if (list.isEmpty()) {
                                ctx.getSource().method_9226(() -> net.minecraft.class_2561.method_30163("Blacklist is empty"), false);
                            } else {
                                ctx.getSource().method_9226(() -> net.minecraft.class_2561.method_30163("Blacklist:"), false);
                                for (String s : list) {
                                    ctx.getSource().method_9226(() -> net.minecraft.class_2561.method_30163(" - " + s), false);
                                }
                            }
                            return 1;
                        })
                    )
                )
        );
    }
}
