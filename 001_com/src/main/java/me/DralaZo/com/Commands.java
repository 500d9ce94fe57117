/*
 * Handles the Chunkbuster command by giving chunk buster items built by Utility. With one
 * argument, the amount goes to the player who ran the command; with two arguments, it goes to a
 * named online player. Any other argument count gets the configured syntax message, and so does a
 * single argument sent by a non-player such as the console.
 */
package me.DralaZo.com;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Commands implements CommandExecutor {

    ChunkBustersFE plugin;
    Utility ut;

    public Commands(ChunkBustersFE plugin,Utility ut){

        this.plugin = plugin;
        this.ut = ut;

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){


        if(command.getName().equalsIgnoreCase("Chunkbuster")){


            Player player = sender instanceof Player ? (Player)sender : null; //cast of sender to player

            if(args.length == 1 && player != null){

                // A non-numeric amount makes parseInt throw NumberFormatException, which this
                // method does not catch.
                int amount = Integer.parseInt(args[0]);

                ItemStack i = ut.createItem(amount);

                player.getInventory().addItem(i);

            }else if(args.length == 2){

                // chunkbuster <amount> <player>

                int amount = Integer.parseInt(args[0]);
                String playerName = args[1];
                Player give = null;

                // The name match is exact and case-sensitive over online players, and the first
                // match is used.
                for(Player p : Bukkit.getOnlinePlayers()){

                    if(p.getName().equals(playerName)){
                        give = p;
                        break;
                    }

                }

                // The item is built before the lookup result is checked, so it is created even
                // when no player matched.
                ItemStack i = ut.createItem(amount);

                if(give !=null){
                    give.getInventory().addItem(i);
                }else{

                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Player-Not-Found")));

                }

            }else{

                sender.sendMessage(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Unknown-Command-Syntax")));

            }


        }


        // Returning true in every case means the server never prints the command's usage text.
        return true;
    }

}
