/*
 * Holds a name, a date value and a size for one entry.
 */
package com.galvator.mytreat.ui.restore;

public class RestoreItem {

    public String Name;
    public long Date;
    public long Size;
}
