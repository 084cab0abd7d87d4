/*
 * Toggles the unbreakable flag on the item in a player's main hand when the command is run with no
 * arguments. The player check, permission check and non-air check run in that order, and each one
 * ends the command with a configured message. Any argument is rejected rather than used to choose
 * a state.
 */
package nade.lemon2512.LemonIEdit.UnCommand.Meta;

import nade.lemon2512.LemonIEdit.Config.ConfigFace;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Unbreakable implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ConfigFace.getNotPlayer());
			// 如果sender不是玩家就会向ta(sender)发送下列消息
			return false;
		} else {
			Player p = (Player) sender;
			// 把sender转换成玩家
			if (!p.hasPermission("LemonItemEdit.lore.add")) {
				p.sendMessage(ConfigFace.getNotPerm());
				return false;
			}
			// 说明无权限
			ItemStack item = p.getInventory().getItemInMainHand();
			// 声明了一个变量获取手中物品
			if (item.getType() == Material.AIR) {
				p.sendMessage(ConfigFace.getNullHand());
				return false;
			}
			// 说明手中空气
			ItemMeta meta = item.getItemMeta();
			// 声明一个变量获取物品meta
			if (args.length == 0) {
				// 说明后方没有东西
				if(meta.isUnbreakable()) {
					meta.setUnbreakable(false);
				}else {
					meta.setUnbreakable(true);
				}
				// 切换不可破坏状态
				
				
				item.setItemMeta(meta);
				// 把修改好的meta应用于物品
				p.sendMessage(ConfigFace.getActionDone());
				// 说明执行成功
				return false;
				// 返回false
			} else if (args.length > 0) {
				// Zero arguments was handled above, so this branch gets every call that has
				// arguments, even a single one.
				p.sendMessage(ConfigFace.getNullAction());
				// 说明后方参数无效
				return false;
				// 返回false
			}
		}
		return false;
	}

}
