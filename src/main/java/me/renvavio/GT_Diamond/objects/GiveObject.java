package me.RenvaVio.GT_Diamond.objects;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.entity.Player;

/**
 * Maps an item name to the matching Give* class.
 */
public class GiveObject {
  
  GrandTheftDiamond plugin;
  
  public GiveObject(GrandTheftDiamond plugin) {
    
    this.plugin = plugin;
    
  }
  
  /**
   * Gives a {@link Player p} a special item. <br>
   * Registered items:<br>
   * - Jetpack<br>
   * - Flamethrower<br>
   * - Knife<br>
   * - Gun<br>
   * - MachineGun<br>
   * - Bazooka<br>
   * - Taser<br>
   * - Handcuffs<br>
   * The item is chosen by the words contained in the given name (case-insensitive),
   * checked in the order listed above; the first match wins.
   * @param p - The player who want the item
   * @param item - The name of the item
   * @param sendMessage - If true: Player will get a message which tells him that
   * he got this item.
   */
  public void giveObject(Player p, String item, boolean sendMessage) {
    
    // Matching is by substring. A name holding two keywords takes the first branch, e.g. "knife
    // and jetpack" gives a jetpack. A name matching none gives nothing and sends no message. The
    // item must not be null.
    if (item.toLowerCase().contains("jetpack"))
      new GiveJetpack(plugin).givePlayerJetpack(p, sendMessage);
    else if (item.toLowerCase().contains("flamethrower"))
      new GiveFlamethrower(plugin).givePlayerFlamethrower(p, sendMessage);
    else if (item.toLowerCase().contains("knife"))
      new GiveKnife(plugin).givePlayerKnife(p, sendMessage);
    else if (item.toLowerCase().contains("gun") && !item.toLowerCase().contains("machinegun")) //machineguns contain the word gun too. So he has to differ between them
      new GiveGun(plugin).givePlayerGun(p, sendMessage);
    else if (item.toLowerCase().contains("machinegun"))
      new GiveMachineGun(plugin).givePlayerMachineGun(p, sendMessage);
    else if (item.toLowerCase().contains("bazooka"))
      new GiveBazooka(plugin).givePlayerBazooka(p, sendMessage);
    else if (item.toLowerCase().contains("taser"))
      new GiveTaser(plugin).givePlayerTaser(p, sendMessage);
    else if (item.toLowerCase().contains("handcuffs"))
      new GiveHandcuffs(plugin).givePlayerHandcuffs(p, sendMessage);
    
  }
  
}
