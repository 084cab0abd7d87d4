package nade.lemon.ie.commands.flag;

import nade.lemon.ie.commands.AbstractCommand;

import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class FlagCommand extends AbstractCommand {
	
	/**
	 * 看看in是否被解读为一个物品标志
	 * @param in 待定String
	 * @return true:是	false:不是
	 */
	protected boolean isItemFlag(String in) {
		try {
			ItemFlag.valueOf(in.toUpperCase());
			return true;
		}
		catch(IllegalArgumentException e) {
			return false;
		}
	}
	
	/**
	 * 检查一个物品元信息(meta)中是否存在任一个物品标志
	 * @param meta 物品元信息(meta)
	 * @return true:是	false:不是
	 */
	protected boolean hasItemFlag(ItemMeta meta) {
		boolean has = false;
		
		for(ItemFlag ignore : meta.getItemFlags()) {
			if(ignore != null) {
				has = true;
				break;
			}
		}
		
		return has;
	}
	
	/**
	 * 检查一个物品元信息(meta)中是否存在指定物品标志
	 * @param meta 物品元信息(meta)
	 * @param itemFlag 指定物品标志
	 * @return true:是	false:不是
	 */
	protected boolean hasItemFlag(ItemMeta meta, ItemFlag itemFlag) {
		return meta.hasItemFlag(itemFlag);
	}
	
	/**
	 * 将一个字符串解析为物品标志
	 * @param in 字符串
	 * @return 解析所得的物品标志(无法解析时抛出IllegalArgumentException)
	 */
	protected ItemFlag getItemFlag(String in) {
		return ItemFlag.valueOf(in.toUpperCase());
	}
	
}
