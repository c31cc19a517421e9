// Stand-in for FML's FMLPreInitializationEvent: the mod's logger and its config file under the
// game folder's config/.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final String modId;
    private final File configurationDir;

    public FMLPreInitializationEvent(String modId, File configurationDir) {
        this.modId = modId;
        this.configurationDir = configurationDir;
    }

    public Logger getModLog() { return LogManager.getLogger(modId); }

    public File getSuggestedConfigurationFile() { return new File(configurationDir, modId + ".cfg"); }
}
