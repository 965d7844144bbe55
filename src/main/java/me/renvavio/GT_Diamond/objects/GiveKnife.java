/*
 * Gives a player one knife: the fixed item id 267 renamed to Knife.name, optionally followed by
 * the knifeAdded message.
 */
package me.RenvaVio.GT_Diamond.objects;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveKnife {
  
  GrandTheftDiamond plugin;
  String name;
  
  public GiveKnife(GrandTheftDiamond plugin) {
    
    this.plugin = plugin;
    
    // Only the name comes from the config, and it is read once per instance.
    name = plugin.getConfig().getString("Knife.name");
    
  }
  
  public void givePlayerKnife(Player p, boolean sendMessage) {
    
    ItemStack knife = new ItemStack(267, 1);
    ItemMeta metaKnife = knife.getItemMeta();
    metaKnife.setDisplayName(name);
    knife.setItemMeta(metaKnife);
    p.getInventory().addItem(knife);
    // Resends the inventory to the client once the knife is in it.
    p.updateInventory();
    if (sendMessage)
      plugin.sendPluginMessage(p, "knifeAdded");
    
  }
  
}
