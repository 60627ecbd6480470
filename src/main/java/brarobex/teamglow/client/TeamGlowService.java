/*
 * Holds no state or behavior; its private constructor blocks instantiation.
 */
package brarobex.teamglow.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TeamGlowService {
	private TeamGlowService() {}
}
