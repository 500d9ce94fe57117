/*
 * Clears a chunk column to air on a background thread, one block at a time. Each block from height
 * 1 up to the given block's height is handed to the server's main thread as a task, and the thread
 * sleeps for the delay before queueing the next one.
 */
package me.DralaZo.com;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class Breaker extends Thread{
    Chunk c;
    World w;
    int cx;
    int cz;

    Block block;
    ChunkBustersFE cb;

    long delay;

    public Breaker(ChunkBustersFE cb,Block block,long delay) {

        this.cb = cb;
        this.block = block;
        this.delay = delay;

        c = block.getChunk();
        w = block.getLocation().getWorld();

        // Shifting left by 4 multiplies by 16, so this gives the chunk's first block coordinate;
        // for example, chunk x 3 gives block x 48, and the loop covers 48 through 63.
        cx = c.getX() << 4;
        cz = c.getZ() << 4;

    }

    public void run(){

        for (int x = cx; x < cx + 16; x++) {
            for (int z = cz; z < cz + 16; z++) {
                for (int y = 1; y < block.getLocation().getY()+1; y++) {
                    int curx = x, cury = y, curz = z;

                    // World changes run as main-thread tasks. The copies on the line above are
                    // needed because the lambda can only capture effectively final values.
                    Bukkit.getScheduler().runTask(cb,()->{
                        w.getBlockAt(curx, cury, curz).setType(Material.AIR);
                    });

                    try {
                        sleep(delay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

}
