// Stand-in for WorldEdit's plug-in class.
package com.sk89q.worldedit.bukkit;

public class WorldEditPlugin {
}
