/* Stand-in for the Bukkit API (org.bukkit.attribute.AttributeModifier): an amount, how it applies and in which slot. */
package org.bukkit.attribute;

import java.util.UUID;

import org.bukkit.inventory.EquipmentSlot;

public class AttributeModifier {

    public enum Operation {
        ADD_NUMBER, ADD_SCALAR, MULTIPLY_SCALAR_1
    }

    private final UUID uuid;
    private final String name;
    private final double amount;
    private final Operation operation;
    private final EquipmentSlot slot;

    public AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {
        this.uuid = uuid;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
        this.slot = slot;
    }

    public double getAmount() {
        return amount;
    }

    public Operation getOperation() {
        return operation;
    }

    public EquipmentSlot getSlot() {
        return slot;
    }

    /**
     * The text differs from Bukkit's toString, which prints AttributeModifier{uuid=..., name=...,
     * operation=..., amount=..., slot=...}.
     */
    @Override
    public String toString() {
        return name + "(" + amount + " " + operation + " " + slot + " " + uuid + ")";
    }
}
