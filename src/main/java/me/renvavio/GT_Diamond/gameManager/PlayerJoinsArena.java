/*
 * Moves a player into the arena for a chosen team after a chain of checks: not banned outright,
 * not banned for that team, not already in game, and arena set up. On success it saves the
 * player's inventory, armor, location, level, exp, health and food in tmpData, then clears them
 * and teleports the player to their spawn. It also raises the in-game count and hands out start
 * items on a first start, then refreshes chat, nametags and join signs. PlayerLeavesArena reads
 * the saved values back when the player leaves. Each failed check only sends a message.
 */
package me.RenvaVio.GT_Diamond.gameManager;

import me.RenvaVio.GT_Diamond.GrandTheftDiamond;
import me.RenvaVio.GT_Diamond.config.SetupDataFile;
import me.RenvaVio.GT_Diamond.config.SetupMessageFile;
import me.RenvaVio.GT_Diamond.gameManager.playerIsCivilian.GiveStartItemCivilian;
import me.RenvaVio.GT_Diamond.gameManager.playerIsCop.GiveStartItemCop;
import me.RenvaVio.GT_Diamond.signs.UpdateJoinSigns;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerJoinsArena {

	SetupDataFile data = SetupDataFile.getInstance();
	SetupMessageFile msgFile = SetupMessageFile.getInstance();
	GrandTheftDiamond plugin;
	String prefix = "§6[GT-Diamond]§r ";

	String joinGame = msgFile.getMessage().getString("Messages.joinGame");
	String otherJoin = msgFile.getMessage().getString("Messages.otherJoin");
	String otherJoined = msgFile.getMessage().getString("Messages.otherJoined");
	String youNeedSetupMap = msgFile.getMessage().getString("Messages.youNeedSetupMap");
	String adminNeedSetupMap = msgFile.getMessage().getString("Messages.adminNeedSetupMap");
	String alredyIngame = msgFile.getMessage().getString("Messages.alredyIngame");
	String banned = msgFile.getMessage().getString("Messages.banned");
	String bannedCharacter = msgFile.getMessage().getString("Messages.bannedCharacter");
	String tempBanned = msgFile.getMessage().getString("Messages.tempBanned");
	String tempBannedCharacter = msgFile.getMessage().getString("Messages.tempBannedCharacter");
	String civilian = msgFile.getMessage().getString("SingleWords.civilian");
	String cop = msgFile.getMessage().getString("SingleWords.cop");
	
	public PlayerJoinsArena(GrandTheftDiamond plugin){
		this.plugin = plugin;
	}

	/**
	 * The team string decides both the ban check and which character is stored. Exactly "cop"
	 * later selects cop start items, and anything else is treated as civilian.
	 */
	@SuppressWarnings("deprecation")
	public void playerJoin(Player p, String team){
		//CHECK IF PLAYER IS BANNED
		if(this.plugin.data.isBanned(p.getName()) == false) {
			if(this.plugin.data.isBanned(p.getName(), team, true) == false) {

				//CHECK IF PLAYER IS ALREADY INGAME
				if(this.plugin.tmpData.isIngame(p) == false) {

					//CHECK IF MAP IS SETUP
					if(this.plugin.data.arenaSet() == true) {

						// Save original chat data
						this.plugin.chat.saveOldChatData(p);

						//SEND MESSAGE TO INGAME PLAYERS EXCEPT JOINING PLAYER 
						for (Player player : Bukkit.getOnlinePlayers()) {
							// The broadcast runs before setIsIngame(p, true), so the joining
							// player is not yet counted as in game and does not receive the
							// otherJoined message.
							if(this.plugin.tmpData.isIngame(player) == true){
								player.sendMessage(prefix + otherJoined.replaceAll("%player%", p.getName()));
							}
						}
						
						this.plugin.data.newPlayer(p);
						this.plugin.data.setTeam(p, team);
						this.plugin.tmpData.setCharacter(p, team);
						// These snapshots must be taken before the inventory is cleared and the
						// level and exp are reset below, otherwise the values restored on leave
						// would be the emptied ones.
						this.plugin.tmpData.setOldInventory(p, p.getInventory().getContents());
						this.plugin.tmpData.setOldArmor(p, p.getInventory().getArmorContents());
						this.plugin.tmpData.setOldLocation(p, p.getLocation());
						this.plugin.tmpData.setOldLevel(p, p.getLevel());
						this.plugin.tmpData.setOldExp(p, p.getExp());
						this.plugin.tmpData.setOldHealth(p, ((Damageable) p).getHealth());
						this.plugin.tmpData.setOldFoodLevel(p, p.getFoodLevel());

						p.getInventory().clear();
						p.getInventory().setHelmet(new ItemStack(Material.AIR));
						p.getInventory().setChestplate(new ItemStack(Material.AIR));
						p.getInventory().setLeggings(new ItemStack(Material.AIR));
						p.getInventory().setBoots(new ItemStack(Material.AIR));

						// In game, the level bar shows the stored wanted level, and the exp bar is
						// reset to empty.
						p.setLevel(this.plugin.data.getWantedLevel(p));
						p.setExp(0.0F);

						// The player is marked in game and counted only after the teleport, so the
						// count tracks players actually moved into the arena.
						p.teleport(this.plugin.data.getPlayersSpawn(p));
						this.plugin.tmpData.setIsIngame(p, true);
						this.plugin.tmpData.addIngameCount(1);
						p.sendMessage(prefix + this.joinGame);
						// Durations are in ticks: 2 * 60 = 120 ticks, about 6 seconds of nausea,
						// and 2 * 20 = 40 ticks, about 2 seconds of blindness, both at amplifier 1
						// (level II).
						p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 2 * 60, 1));
						p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 2 * 20, 1));
						// Start items are given only when hasStarted is false, so a returning
						// player keeps whatever the arena state holds instead of a fresh kit.
						if(this.plugin.data.hasStarted(p) == false){
							if(this.plugin.tmpData.getCharacter(p).equals("cop")){
								new GiveStartItemCop(plugin).giveItems(p);
							} else {
								new GiveStartItemCivilian(plugin).giveItems(p);
							}

						}
						p.updateInventory();
						this.plugin.chat.fixChat(p);
						this.plugin.chat.updateChat(p);
						this.plugin.nametag.updateNametags();
						new UpdateJoinSigns(this.plugin);
						new UpdateNameTag(this.plugin).updateNameTag(p);

					} else {
						// Players with gta.* or operator status are told to set up the map
						// themselves, and everyone else is told an admin must do it.
						if(p.hasPermission("gta.*") == true || p.isOp() == true) {
							p.sendMessage(prefix + youNeedSetupMap);
						} else {
							p.sendMessage(prefix + adminNeedSetupMap);
						}
					}
				} else {
					p.sendMessage(prefix + alredyIngame);
				}
			} else {
				// This branch covers a ban on just this team. A positive remaining time selects
				// the temporary-ban text with %c and %t filled in. Zero or less selects the
				// permanent text. Only an exact "civilian" team is named civilian, and any other
				// team string is reported as cop.
				int banTimeLeft = this.plugin.data.getBanTimeLeft(p.getName());
				if(team.equals("civilian")){
					if(banTimeLeft > 0){
						p.sendMessage(prefix + tempBanned.replaceAll("%c", civilian).replaceAll("%t", String.valueOf(banTimeLeft)));
					} else {
						p.sendMessage(prefix + bannedCharacter.replaceAll("%c", civilian));
					}
				} else {
					if(banTimeLeft > 0){
						p.sendMessage(prefix + tempBanned.replaceAll("%c", cop).replaceAll("%t", String.valueOf(banTimeLeft)));
					} else {
						p.sendMessage(prefix + bannedCharacter.replaceAll("%c", cop));
					}
				}
			}
		} else {
			// This branch covers a ban on everything. The remaining time decides temporary versus
			// permanent, and the permanent text has the literal word "all" appended.
			int banTimeLeft = this.plugin.data.getBanTimeLeft(p.getName());
			if(banTimeLeft > 0){
				p.sendMessage(prefix + tempBanned.replaceAll("%t", String.valueOf(banTimeLeft)));
			} else {
				p.sendMessage(prefix + banned + "all");
			}
		}
	}
}
