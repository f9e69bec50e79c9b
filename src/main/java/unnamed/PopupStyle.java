package unnamed;

/**
 * Look of the share board; null gives the default look.
 */
public class PopupStyle {
    public int backgroundColor = 0xFFFFFFFF;
    public int textColor = 0xFF333333;
}
