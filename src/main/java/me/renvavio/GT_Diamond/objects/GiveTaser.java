/*
 * Gives a player one taser, using the item id and display name from the Taser section, optionally
 * followed by the taserAdded message.
 */
package me.RenvaVio.GT_Diamond.objects;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveTaser {
  
  GrandTheftDiamond plugin;
  String taserName;
  int taserId;
  
  public GiveTaser(GrandTheftDiamond plugin) {
    
    this.plugin = plugin;
    
    // Both values are captured at construction, so later config edits need a new GiveTaser.
    taserName = plugin.getConfig().getString("Taser.name");
    taserId = plugin.getConfig().getInt("Taser.item");
    
  }
  
  public void givePlayerTaser(Player p, boolean sendMessage) {
    
    ItemStack taser = new ItemStack(taserId, 1);
    ItemMeta taserMeta = taser.getItemMeta();
    taserMeta.setDisplayName(taserName);
    // The edited meta must be stored back on the stack for the display name to apply.
    taser.setItemMeta(taserMeta);
    p.getInventory().addItem(taser);
    p.updateInventory();
    if (sendMessage)
      plugin.sendPluginMessage(p, "taserAdded");
    
  }
  
}
