/*
 * Client entrypoint that runs nothing at start-up, so loading it has no side effects on the
 * client.
 */
package brarobex.teamglow.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TeamglowClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Mixin handles the rest.
	}
}
