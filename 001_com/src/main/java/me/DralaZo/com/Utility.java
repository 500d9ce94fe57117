/*
 * Builds chunk buster items and recognises them. Both methods share one lore list: an item counts
 * as a chunk buster only when its lore equals that list exactly, so material and name play no
 * part.
 */
package me.DralaZo.com;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utility {

    List<String> lore = new ArrayList<String>();
    ChunkBustersFE plugin;

    public Utility(ChunkBustersFE plugin){

        this.plugin = plugin;

        // Color codes are translated once here, so the stored lore matches what createItem writes
        // and what blockCheck compares.
        lore.add(ChatColor.translateAlternateColorCodes('&', "&7Right Click to Clear Chunk"));

    }

    public boolean blockCheck(ItemStack itemInHand){

        // items without meta or lore are never chunk busters
        ItemMeta meta = itemInHand.getItemMeta();

        if(meta != null && lore.equals(meta.getLore())){
            return true;
        }else{
            return false;
        }

    }

    public ItemStack createItem(int amount){

        ItemStack i = new ItemStack(Material.END_PORTAL_FRAME);

        i.setAmount(amount);

        ItemMeta meta = i.getItemMeta();

        // The display name comes from the ItemName config entry; changing it does not affect
        // recognition, because blockCheck compares only lore.
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("ItemName")));

        meta.setLore(lore);

        i.setItemMeta(meta);

        return i;

    }

}
