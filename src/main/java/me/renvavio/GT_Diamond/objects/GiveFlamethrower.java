/*
 * Gives a player one flamethrower: the fixed item id 275 renamed to FlameThrower.name, optionally
 * followed by the flamethrowerAdded message.
 */
package me.RenvaVio.GT_Diamond.objects;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveFlamethrower {
  
  GrandTheftDiamond plugin;
  String name;
  
  public GiveFlamethrower(GrandTheftDiamond plugin) {
    
    this.plugin = plugin;
    
    // Only the name is configurable, since givePlayerFlamethrower fixes the item id.
    name = plugin.getConfig().getString("FlameThrower.name");
    
  }
  
  public void givePlayerFlamethrower(Player p, boolean sendMessage) {
    
    ItemStack flamethrower = new ItemStack(275, 1);
    ItemMeta metaFlamethrower = flamethrower.getItemMeta();
    metaFlamethrower.setDisplayName(name);
    flamethrower.setItemMeta(metaFlamethrower);
    p.getInventory().addItem(flamethrower);
    // Resends the inventory to the client after the item is added.
    p.updateInventory();
    if (sendMessage)
      plugin.sendPluginMessage(p, "flamethrowerAdded");
    
  }
  
}
