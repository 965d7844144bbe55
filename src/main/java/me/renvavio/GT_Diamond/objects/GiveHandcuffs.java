/*
 * Gives a player one pair of handcuffs, using the item id and display name from the Handcuffs
 * section, optionally followed by the handcuffsAdded message.
 */
package me.RenvaVio.GT_Diamond.objects;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveHandcuffs {
  
  GrandTheftDiamond plugin;
  String handcuffsName;
  int handcuffsId;
  
  public GiveHandcuffs(GrandTheftDiamond plugin) {
    
    this.plugin = plugin;
    
    // Both values are fixed at construction, and givePlayerHandcuffs uses them as they were then.
    handcuffsName = plugin.getConfig().getString("Handcuffs.name");
    handcuffsId = plugin.getConfig().getInt("Handcuffs.item");
    
  }
  
  public void givePlayerHandcuffs(Player p, boolean sendMessage) {
    
    ItemStack handcuffs = new ItemStack(handcuffsId, 1);
    ItemMeta handcuffsMeta = handcuffs.getItemMeta();
    handcuffsMeta.setDisplayName(handcuffsName);
    // The display name only applies once the edited meta is stored back on the stack.
    handcuffs.setItemMeta(handcuffsMeta);
    p.getInventory().addItem(handcuffs);
    p.updateInventory();
    if (sendMessage)
      plugin.sendPluginMessage(p, "handcuffsAdded");
    
  }
  
}
