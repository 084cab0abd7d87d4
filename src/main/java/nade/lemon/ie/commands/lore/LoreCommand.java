package nade.lemon.ie.commands.lore;

import nade.lemon.ie.commands.AbstractCommand;

import org.bukkit.command.CommandSender;

public abstract class LoreCommand extends AbstractCommand {
	
	/**
	 * 不能为0,为0时向发送者提示
	 * @param sender 发送者
	 * @param integer 待定整数
	 * @return true:不为0	false:为0
	 */
	protected boolean cannotZero(CommandSender sender, int integer) {
		if(integer == 0) {
			sender.sendMessage(getMessageString("cannot-zero"));
			return false;
		}
		else return true;
	}
	
}
