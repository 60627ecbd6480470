package brarobex.teamglow;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import brarobex.teamglow.commands.ServerCommands;
import brarobex.teamglow.config.TeamGlowConfig;

/**
 * Main mod class for TeamGlow.
 * Registers server commands to manage a blacklist and to toggle the feature.
 */
public class Teamglow implements ModInitializer {
	@Override
	public void onInitialize() {
		// Load server config from `config/teamglow.json`.
		TeamGlowConfig.load();

		// Config is loaded before commands are registered, so the first command already sees the
		// saved flag and blacklist.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			ServerCommands.register(dispatcher);
		});
	}
}
