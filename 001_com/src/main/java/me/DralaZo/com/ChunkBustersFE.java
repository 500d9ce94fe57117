/*
 * On enable, saves the default config if none exists, then wires the chunkbuster command and an
 * event listener to one shared Utility.
 */
package me.DralaZo.com;

import org.bukkit.plugin.java.JavaPlugin;

public class ChunkBustersFE extends JavaPlugin {

    @Override
    public void onEnable(){

        saveDefaultConfig();

        Utility ut = new Utility(this);

        getCommand("chunkbuster").setExecutor(new Commands(this,ut));
        getServer().getPluginManager().registerEvents(new Events(this,ut),this);

    }

}
