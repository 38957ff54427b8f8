// Stand-in for the BottomMenu library (sakura.bottommenulibrary), which is not served: one menu entry.
package sakura.bottommenulibrary.bottompopfragmentmenu;

public class MenuItem {
    final String text;

    public MenuItem(String text) {
        this.text = text;
    }
}
