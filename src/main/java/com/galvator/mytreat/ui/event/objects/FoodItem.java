/*
 * One food or drink line of an event, with a name, an amount and a price.
 */
package com.galvator.mytreat.ui.event.objects;

import annotations.Exclude;

import java.util.Objects;

public class FoodItem implements Cloneable{
    public String Name = "";
    public int Amount = 1;
    public double Price = 0;
    public @Exclude boolean ShowDeleteConfirmation = false;

    public FoodItem() {
    }

    @Override
    public final Object clone(){
        try {
            // The copy is shallow. Because the class implements Cloneable, the fallback to a new
            // default item is only reached if the copy throws.
            return super.clone();
        }catch(CloneNotSupportedException ex){
            ex.printStackTrace();
        }
        return new FoodItem();
    }

    public FoodItem(int id) {
        // This constructor sets the name "Food 0" and amount 1.
        Name = "Food 0";
        Amount = 1;
    }

    @Override
    public final String toString() {
        return "FoodItem{" +
                "Name='" + Name + '\'' +
                ", Amount=" + Amount +
                '}';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FoodItem)) return false;
        FoodItem item = (FoodItem) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        // ShowDeleteConfirmation is left out of both equals and hashCode.
        return Amount == item.Amount && Double.compare(item.Price, Price) == 0 && Objects.equals(Name, item.Name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Name, Amount, Price);
    }
}
