/*
 * Gives a player the start kits configured for one team under startItems.<team name in lower
 * case>. Each kit is a set of entries, and each entry has an item and a count.
 */
package me.RenvaVio.GT_Diamond.gameManager;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;
import me.renvavio.grandtheftdiamond.Team;
import me.RenvaVio.GT_Diamond.objects.GiveObject;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveStartItems {
  
  GrandTheftDiamond plugin;
  Player p;
  String teamName;
  
  public GiveStartItems(GrandTheftDiamond plugin, Player p, Team team) {
    
    this.plugin = plugin;
    this.p = p;
    this.teamName = team.name().toLowerCase();
    
  }
  
  public void giveCivilian() {
    
    for (String pathToKit : plugin.getConfig().getConfigurationSection("startItems." + teamName).getKeys(false)) {
      // A kit is given when the player has gta.kit.start.<kit name in lower case>, or when the kit
      // is named exactly default, which every player receives.
      if (p.hasPermission("gta.kit.start." + pathToKit.toLowerCase()) || pathToKit.equals("default")) {
        for (String pathToItem : plugin.getConfig().getConfigurationSection("startItems." + teamName + "." + pathToKit).getKeys(false)) {
          String itemString = plugin.getConfig().getString("startItems." + teamName + "." + pathToKit + "." + pathToItem + ".item");
          try {
            // A numeric item such as "276" with count 3 becomes a stack of three. A name such as
            // "Jetpack" fails to parse and is handed to GiveObject without a message, as is any
            // entry whose try block throws.
            int item = Integer.parseInt(itemString);
            int count = plugin.getConfig().getInt("startItems." + teamName + "." + pathToKit + "." + pathToItem + ".count");
            p.getInventory().addItem(new ItemStack(item, count));
            p.updateInventory();
          } catch (Exception e) {
            new GiveObject(plugin).giveObject(p, itemString, false);
          }
        }
      }
    }
    
  }
  
}
