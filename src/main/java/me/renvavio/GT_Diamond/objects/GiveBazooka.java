/*
 * Gives a player one bazooka item, whose id and display name come from objects.firearms.Bazooka,
 * optionally followed by the bazookaAdded message.
 */
package me.RenvaVio.GT_Diamond.objects;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveBazooka {
  
  GrandTheftDiamond plugin;
  String name;
  int item;
  
  public GiveBazooka(GrandTheftDiamond plugin) {
    
    this.plugin = plugin;
    
    // These values are read once here, so config changes only reach instances created afterwards.
    name = plugin.getConfig().getString("objects.firearms.Bazooka.name");
    item = plugin.getConfig().getInt("objects.firearms.Bazooka.item");
    
  }
  
  public void givePlayerBazooka(Player p, boolean sendMessage) {
    
    ItemStack bazooka = new ItemStack(item, 1);
    ItemMeta metaBazooka = bazooka.getItemMeta();
    metaBazooka.setDisplayName(name);
    // The name only reaches the stack once the edited meta is set back on it.
    bazooka.setItemMeta(metaBazooka);
    p.getInventory().addItem(bazooka);
    p.updateInventory();
    if (sendMessage)
      plugin.sendPluginMessage(p, "bazookaAdded");
    
  }
  
}
