/*
 * Gives a player one gun item, with the id and display name from objects.firearms.gun, optionally
 * followed by the gunAdded message.
 */
package me.RenvaVio.GT_Diamond.objects;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveGun {
  
  GrandTheftDiamond plugin;
  String name;
  int item;
  
  public GiveGun(GrandTheftDiamond plugin) {
    
    this.plugin = plugin;
    
    // These values are read once per instance, so a config change needs a new GiveGun to take
    // effect.
    name = plugin.getConfig().getString("objects.firearms.gun.name");
    item = plugin.getConfig().getInt("objects.firearms.gun.item");
    
  }
  
  public void givePlayerGun(Player p, boolean sendMessage) {
    
    ItemStack gun = new ItemStack(item, 1);
    ItemMeta metaGun = gun.getItemMeta();
    metaGun.setDisplayName(name);
    // The edited meta has to be set back on the stack for the name to show.
    gun.setItemMeta(metaGun);
    p.getInventory().addItem(gun);
    p.updateInventory();
    if (sendMessage)
      plugin.sendPluginMessage(p, "gunAdded");
    
  }
  
}
