/*
 * Gives a player one machine gun, using the item id and display name from
 * objects.firearms.machinegun, optionally followed by the machineGunAdded message.
 */
package me.RenvaVio.GT_Diamond.objects;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveMachineGun {
  
  GrandTheftDiamond plugin;
  String name;
  int item;
  
  public GiveMachineGun(GrandTheftDiamond plugin) {
    
    this.plugin = plugin;
    
    // These values are read once here, so a config change only affects instances created
    // afterwards.
    name = plugin.getConfig().getString("objects.firearms.machinegun.name");
    item = plugin.getConfig().getInt("objects.firearms.machinegun.item");
    
  }
  
  public void givePlayerMachineGun(Player p, boolean sendMessage) {
    
    ItemStack machineGun = new ItemStack(item, 1);
    ItemMeta metaMachineGun = machineGun.getItemMeta();
    metaMachineGun.setDisplayName(name);
    // The name takes effect only after the edited meta is set back on the stack.
    machineGun.setItemMeta(metaMachineGun);
    p.getInventory().addItem(machineGun);
    p.updateInventory();
    if (sendMessage)
      plugin.sendPluginMessage(p, "machineGunAdded");
    
  }
  
}
