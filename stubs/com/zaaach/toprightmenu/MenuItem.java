// Stand-in for the TopRightMenu library (com.zaaach.toprightmenu), which is not served: one menu entry.
package com.zaaach.toprightmenu;

public class MenuItem {
    private final int icon;
    private final String text;
    private final boolean checked;

    public MenuItem(int icon, String text) {
        this(icon, text, false);
    }

    public MenuItem(int icon, String text, boolean checked) {
        this.icon = icon;
        this.text = text;
        this.checked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }
}
