/*
 * Gives a player a jetpack, which is the fixed item id 303 named Jetpack.name. It also gives a
 * separate control item whose id and name come from the Jetpack section, then optionally sends
 * jetpackAdded.
 */
package me.RenvaVio.GT_Diamond.objects;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveJetpack {
  
  GrandTheftDiamond plugin;
  
  public GiveJetpack(GrandTheftDiamond plugin) {
    
    this.plugin = plugin;
    
  }
  
  public void givePlayerJetpack(Player p, boolean sendMessage) {
    
    // Config values are read on every call, unlike the other giver classes, so edits apply at
    // once.
    int jpControle = plugin.getConfig().getInt("Jetpack.jetpackControle");
    String jetpackName = plugin.getConfig().getString("Jetpack.name");
    String controleName = plugin.getConfig().getString("Jetpack.controleName");
    
    ItemStack jetpack = new ItemStack(303, 1);
    ItemMeta metaJetpack = jetpack.getItemMeta();
    metaJetpack.setDisplayName(jetpackName);
    jetpack.setItemMeta(metaJetpack);
    p.getInventory().addItem(jetpack);
    
    // The control item is skipped when any item with the configured id is already in the
    // inventory, whatever its name.
    if (!p.getInventory().contains(jpControle)) {
      ItemStack controle = new ItemStack(jpControle, 1);
      ItemMeta metaControle = controle.getItemMeta();
      metaControle.setDisplayName(controleName);
      controle.setItemMeta(metaControle);
      p.getInventory().addItem(controle);
    }
    // One inventory refresh covers both the jetpack and any control item that was added.
    p.updateInventory();
    if (sendMessage)
      plugin.sendPluginMessage(p, "jetpackAdded");
    
  }
  
}
