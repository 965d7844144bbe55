/*
 * Returns an in-game player to their state from before joining. It refuses while tmpData reports a
 * mission and sends a notice to players who are not in game. Otherwise it clears arena gear and
 * restores the location, inventory, armor, level, exp, health and food saved by PlayerJoinsArena.
 * It then lowers the in-game count and tells the remaining players.
 */
package me.RenvaVio.GT_Diamond.gameManager;

import me.RenvaVio.GT_Diamond.GrandTheftDiamond;
import me.RenvaVio.GT_Diamond.config.SetupDataFile;
import me.RenvaVio.GT_Diamond.config.SetupMessageFile;
import me.RenvaVio.GT_Diamond.signs.UpdateJoinSigns;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerLeavesArena {

	SetupDataFile data = SetupDataFile.getInstance();
	SetupMessageFile msgFile = SetupMessageFile.getInstance();
	String prefix = "§6[GT-Diamond]§r ";
	
	public String leftGame = msgFile.getMessage().getString("Messages.leftGame");
	public String otherLeave = msgFile.getMessage().getString("Messages.otherLeave");
	public String notIngame = msgFile.getMessage().getString("Messages.notIngame");
	public String leaveMissionFirst = msgFile.getMessage().getString("Messages.leaveMissionFirst");
	
	private GrandTheftDiamond plugin;
	
	public PlayerLeavesArena(GrandTheftDiamond plugin){
		this.plugin = plugin;
	}
	
	@SuppressWarnings("deprecation")
	public void playerLeave(Player p){
		if(this.plugin.tmpData.isInMission(p) == false){
			if(this.plugin.tmpData.isIngame(p) == true) {
				p.getInventory().clear();
				p.getInventory().setHelmet(new ItemStack(Material.AIR));
				p.getInventory().setChestplate(new ItemStack(Material.AIR));
				p.getInventory().setLeggings(new ItemStack(Material.AIR));
				p.getInventory().setBoots(new ItemStack(Material.AIR));
				
				// Clearing the in-game flag before the broadcast below keeps the leaving player
				// from receiving their own otherLeave message.
				this.plugin.tmpData.setIsIngame(p, false);
				p.teleport(this.plugin.tmpData.getOldLocation(p));
				
				ItemStack[] contents = this.plugin.tmpData.getOldInventory(p);
				// Slots are restored at their original index, and null slots are skipped because
				// the inventory was already cleared.
				for(int i=0; i<contents.length; i++){
					if(contents[i] != null){
						p.getInventory().setItem(i, contents[i]);
					}
				}
				p.getInventory().setArmorContents(this.plugin.tmpData.getOldArmor(p));
				p.updateInventory();
				p.setLevel(this.plugin.tmpData.getOldLevel(p));
				p.setExp(this.plugin.tmpData.getOldExp(p));
				p.setHealth(this.plugin.tmpData.getOldHealth(p));
				p.setFoodLevel(this.plugin.tmpData.getOldFoodLevel(p));
				p.sendMessage(prefix + leftGame);
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 2 * 60, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 2 * 20, 1));
				// This decrement mirrors the addIngameCount(1) done on join, and it only runs on
				// the successful path.
				this.plugin.tmpData.removeIngameCount(1);
				for (Player player : Bukkit.getOnlinePlayers()) {
					if(this.plugin.tmpData.isIngame(player) == true){
						player.sendMessage(prefix + otherLeave.replaceAll("%player%", p.getName()));
					}
				}
				this.plugin.chat.updateChat(p);
				this.plugin.chat.fixChat(p);
				this.plugin.nametag.updateNametags();
				new UpdateJoinSigns(plugin);
			} else {
				p.sendMessage(prefix + notIngame);
			}
		} else {
			p.sendMessage(prefix + leaveMissionFirst);
		}
		// This runs on every call, including refused ones, after the ingame flag may have changed.
		new UpdateNameTag(this.plugin).updateNameTag(p);
	}
}
