/*
 * When a player places a block while holding a chunk buster item, every block in that chunk from
 * height 1 up to the placed block's height becomes air. With Slow-Break off, the whole region is
 * cleared at once inside the handler. Otherwise a Breaker thread removes it block by block,
 * pausing for the configured Delay.
 */
package me.DralaZo.com;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Events implements Listener {

    ChunkBustersFE plugin;
    Utility ut;

    public Events(ChunkBustersFE plugin,Utility ut){

        this.plugin = plugin;
        this.ut = ut;

    }

    /**
     * HIGHEST priority runs after lower-priority listeners, so the isCancelled check sees their
     * decisions.
     */
    @EventHandler(priority= EventPriority.HIGHEST)
    public void onBlockPlace(BlockPlaceEvent event){

        if(!event.isCancelled() && ut.blockCheck(event.getPlayer().getItemInHand())){

            if(!plugin.getConfig().getBoolean("Slow-Break")){
                Block block = event.getBlock();
                Chunk c = block.getChunk();
                World w = block.getLocation().getWorld();

                int cx = c.getX() << 4;
                int cz = c.getZ() << 4;

                for (int x = cx; x < cx + 16; x++) {
                    for (int z = cz; z < cz + 16; z++) {
                        // For example, a block placed at y 64 clears y 1 through 64: 64 layers of
                        // 256 columns, 16384 blocks, including the placed block itself.
                        for (int y = 1; y < block.getLocation().getY()+1; y++) {
                            w.getBlockAt(x, y, z).setType(Material.AIR);
                        }
                    }
                }
                return;
            }

            //delayed version
            Breaker breaker = new Breaker(plugin,event.getBlock(),plugin.getConfig().getLong("Delay"));
            breaker.start();
            return;


        }

    }


}
